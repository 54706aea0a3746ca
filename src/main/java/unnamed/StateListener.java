/*
 * Callback that receives a state as one of the three int constants below.
 */
package unnamed;

public interface StateListener {
    
    int STATE_IDLE = 1;
    int STATE_LOADING = 2;
    int STATE_DONE = 3;
    
    void onStateChanged(int state);
}
