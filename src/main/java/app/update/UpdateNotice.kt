/* Whether the launch shows the "What's new" notice. */
package app.update

enum class UpdateNotice { NONE, SHOW }
