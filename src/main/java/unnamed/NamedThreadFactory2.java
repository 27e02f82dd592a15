/*
 * Thread factory that takes threads from Executors.defaultThreadFactory and renames each one. The
 * constructor overload picks the name: the ApiHolder overload sets kind 0, which names threads
 * "ScionFrontendApi", and the ServiceHolder overload sets kind 1, which names them
 * "ScionClientUpload". The holder arguments are not stored and only choose the overload. Every
 * thread from one factory gets the same name, so threads from one factory cannot be told apart by
 * name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte kind;

    public final ThreadFactory delegate;

    public NamedThreadFactory2(ApiHolder sessionsLifecycleApiHolder) {
        this.kind = (byte) 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                ThreadFactory threadFactory = this.delegate;
                Thread newThread = threadFactory.newThread(r);
                newThread.setName("ScionFrontendApi");
                return newThread;
            // Any kind other than 0 takes this branch, not just 1.
            default:
                ThreadFactory threadFactory2 = this.delegate;
                Thread newThread2 = threadFactory2.newThread(r);
                newThread2.setName("ScionClientUpload");
                return newThread2;
        }
    }

    public NamedThreadFactory2(ServiceHolder sessionsLifecycleServiceHolder) {
        this.kind = (byte) 1;
        this.delegate = Executors.defaultThreadFactory();
    }
}
