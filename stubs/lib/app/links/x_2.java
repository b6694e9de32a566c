// Stand-in for a foundation text-field value that kind 1 of app/links/DrawBorderLambda stores (unidentified internal).
package app.links;

public class x_2 {
}
