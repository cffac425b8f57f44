// Stand-in for kotlin.NoWhenBranchMatchedException under the shortened name lu.m_2.
package lu;

public final class m_2 extends kotlin.NoWhenBranchMatchedException {
    public m_2() {
    }
}
