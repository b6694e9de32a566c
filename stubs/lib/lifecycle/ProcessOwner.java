// Stand-in for the private counters and registry of androidx.lifecycle.ProcessLifecycleOwner (TaskRunner case 7).
package lifecycle;

import androidx.lifecycle.LifecycleRegistry;

public class ProcessOwner {
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public LifecycleRegistry i;
}
