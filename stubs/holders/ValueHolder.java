// Stand-in for a library holder under the renamed name holders.ValueHolder (no clear library): an index and whether a job is due for it.
package holders;

public class ValueHolder {
    public int index;
    public boolean pending;

    public int getIndex() {
        return index;
    }

    public boolean shouldLaunch() {
        return pending;
    }
}
