// Stand-in for the foundation text-field node kind 1 of app/links/DrawBorderLambda reads: two of its values (s, t_3) (internal).
package L;

public class w_2 {
    public Object s;
    public Object t_3;
}
