package rxbinding

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * An observable that emits an initial value and then a set of subsequent values.
 */

abstract class InitialValueObservable<T : Any> : Observable<T>() {

  fun asObservable(): Observable<T> {
    return ActualObservable()
  }

  protected abstract val initialValue: T

  protected abstract fun attachListener(observer: Observer<in T>)

  override fun subscribeActual(observer: Observer<in T>) {
    // The listener is attached first, then the current value is sent as the first emission.
    attachListener(observer)

    observer.onNext(initialValue)
  }

  private inner class ActualObservable : Observable<T>() {

    /**
     * No initial value here, so subscribers see only later changes.
     */
    override fun subscribeActual(observer: Observer<in T>) {
      attachListener(observer)
    }
  }
}
