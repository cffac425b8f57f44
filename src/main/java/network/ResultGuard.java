/*
 * Wraps a no-argument function. For kind 0 it returns the List the function produces, or s_2.b if
 * the call fails with SSLPeerUnverifiedException. For any other kind it runs the function and
 * returns f0_2.a.
 */
package network;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import lu.f0_2;

import mu.s_2;

import zu.a_2;

public final class ResultGuard
implements a_2 {
    public final int kind;
    public final a_2 value;

    public ResultGuard(int n, a_2 function0) {
        this.kind = n;
        this.value = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.value.invoke();
                return f0_2.a;
            }
            case 0: 
        }
        a_2 function0 = this.value;
        try {
            return (List)function0.invoke();
        }
        catch (Exception e) {
            // Kotlin throws it unchecked: javac allows catching it only through a wider type.
            if (!(e instanceof SSLPeerUnverifiedException)) throw e;
            // Every other exception, including a failed List cast, is rethrown unchanged.
            return s_2.b;
        }
    }
}
