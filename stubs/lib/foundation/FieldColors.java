// Stand-in for the colors app/links/PageContentLambda passes to its decoration (unidentified internal).
package foundation;

public class FieldColors {
}
