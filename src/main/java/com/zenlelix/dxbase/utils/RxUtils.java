package com.zenlelix.dxbase.utils;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zenlelix.dxbase.net.ExceptionHandle;
import com.zenlelix.dxbase.net.ServiceException;
import com.zenlelix.dxbase.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    /** Disposes the subscription when the owner's lifecycle ends the state it was subscribed in. */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    /** Works on the io threads, answers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** As schedulersTransformer; a nonzero code and every failure arrive as a ServiceException with its message. */
    public static <T extends BaseResponse<?>> ObservableTransformer<T, T> exceptionIoTransformer() {
        return upstream -> upstream.map(response -> {
            if (response.getCode() != 0) {
                throw new ServiceException(null, response.getCode(), response.getMsg());
            }
            return response;
        }).onErrorResumeNext((Throwable e) -> Observable.error(ExceptionHandle.handleException(e)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
