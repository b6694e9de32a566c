// Stand-in for androidx.fragment's FragmentManager pending-actions runner (TaskRunner case 9); the fragment library is not a dependency.
package components;

public class FragmentHost {
    public static void execPendingActions(FragmentHost host) {
    }
}
