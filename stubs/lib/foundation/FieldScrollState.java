// Stand-in for the scroll state app/links/PageContentLambda hands to its scroll modifier (unidentified internal).
package foundation;

public class FieldScrollState {
}
