// Replacement for the RxLife library, written for this project over rxjava3 and androidx
// lifecycle: RxLife.to(owner) converts an Observable or Flowable into a stream that subscribes on
// the caller's thread and is disposed when the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableConverter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class RxLife {
    private RxLife() {
    }

    public static <T> Converter<T> to(LifecycleOwner owner) {
        return new Converter<>(owner);
    }

    public static final class Converter<T> implements ObservableConverter<T, Life<T>>, FlowableConverter<T, Life<T>> {
        private final LifecycleOwner owner;

        Converter(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public Life<T> apply(Observable<T> upstream) {
            return new Life<>(upstream, owner);
        }

        @Override
        public Life<T> apply(Flowable<T> upstream) {
            // Unlike RxLife, which gives a Flowable its own Flowable-backed wrapper, this stub
            // uses toObservable(), so the subscriber's demand no longer limits the upstream.
            return new Life<>(upstream.toObservable(), owner);
        }
    }

    /**
     * Only the two- and three-Consumer subscribe forms exist here; RxLife's wrapper also
     * subscribes with no Consumer, one Consumer or an Observer.
     */
    public static final class Life<T> {
        private final Observable<T> upstream;
        private final LifecycleOwner owner;

        Life(Observable<T> upstream, LifecycleOwner owner) {
            this.upstream = upstream;
            this.owner = owner;
        }

        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            return subscribe(onNext, onError, () -> {
            });
        }

        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
            Disposable disposable = upstream.subscribe(onNext, onError, onComplete);
            Runnable bind = () -> {
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    disposable.dispose();
                } else if (!disposable.isDisposed()) {
                    lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                disposable.dispose();
                                lifecycle.removeObserver(this);
                            }
                        }
                    });
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                bind.run();
            } else {
                new Handler(Looper.getMainLooper()).post(bind);
            }
            return disposable;
        }
    }
}
