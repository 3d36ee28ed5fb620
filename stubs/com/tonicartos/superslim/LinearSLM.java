// Stand-in for the SuperSLIM library (not served by any registry here): the id of the linear
// section manager.
package com.tonicartos.superslim;

public class LinearSLM {
    public static final int ID = 1;
}
