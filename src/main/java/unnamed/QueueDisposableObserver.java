/*
 * Turns an observable's signals into queue entries for a consumer that drains the queue. Each item
 * is offered as is, while errors and completion are offered in NotificationLite's wrapped form.
 * The upstream Disposable lives in the atomic reference itself.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueDisposableObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
	private static final long serialVersionUID = -4875965440900746268L;
	/**
	 * A unique object, so a consumer can recognise it by identity.
	 */
	public static final Object DISPOSED_MARKER = new Object();

	final Queue<Object> queue;

	public QueueDisposableObserver(Queue<Object> queue) {
		this.queue = queue;
	}

	@Override
	public void dispose() {
		// Only the call that actually switches the reference to disposed offers the marker, so it
		// is queued at most once.
		if (DisposableHelper.dispose(this)) {
			queue.offer(DISPOSED_MARKER);
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// setOnce keeps only the first Disposable; a later one is disposed.
		DisposableHelper.setOnce(this, d);
	}

	@Override
	public void onNext(T value) {
		NotificationLite.next(value);
		queue.offer(value);
	}

	@Override
	public void onError(Throwable e) {
		queue.offer(NotificationLite.error(e));
	}

	@Override
	public void onComplete() {
		queue.offer(NotificationLite.complete());
	}
}
