// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an Activity whose sizes are left as
// the system gives them. No size adaptation runs here, so the mark changes nothing.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
