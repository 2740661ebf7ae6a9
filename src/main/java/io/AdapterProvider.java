/*
 * Supplies one of a wrapper's delegates on demand, chosen by a fixed kind: 0 wraps the event
 * delegate with an executor, 1 returns it directly, and any other kind returns the delegate
 * source.
 */
package io;

public final class AdapterProvider implements InstanceProvider {
  public final int kind;
  public final AdCallbackWrapper source;

  public AdapterProvider(AdCallbackWrapper wrapper, int kind) {
      this.kind = kind;
    this.source = wrapper;
  }

  @Override
  public Object get() {
      switch (this.kind) {
          case 0: {
              EventDelegate delegate = (EventDelegate) this.source.delegate;
        // A null delegate is replaced by a no-op delegate, so kind 0 always yields a usable
        // wrapper.
        return delegate != null ? new ExecutorBoundDelegate(delegate, com.google.android.gms.internal.ads.n2.g) :
            new ExecutorBoundDelegate(new NoOpEventDelegate(), com.google.android.gms.internal.ads.n2.g);
          }
          case 1:
              return (EventDelegate) this.source.delegate;
          default:
              return (DelegateSource) this.source.delegateSource;
      }
  }
}
