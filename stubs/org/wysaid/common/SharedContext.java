// Stand-in for the CGE (android-gpuimage-plus) library (not served by any registry here): the real
// class owns an EGL context; this host has no GL, so the handle only marks the calls' order.
package org.wysaid.common;

public class SharedContext {

    public static SharedContext create() {
        return new SharedContext();
    }

    public boolean makeCurrent() {
        return true;
    }

    public void release() {
    }
}
