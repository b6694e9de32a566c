// Stand-in for the private counters, flags and registry of androidx.lifecycle.ProcessLifecycleOwner (TaskRunner case 7).
package lifecycle;

import androidx.lifecycle.LifecycleRegistry;

public class ProcessOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
