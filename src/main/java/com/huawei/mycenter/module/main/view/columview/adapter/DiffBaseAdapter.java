/*
 * Provides a base for column adapters that replace their list through a DiffUtil diff. The diff is
 * computed off the main thread, and its change notifications are applied on the main thread.
 * updateData disposes any diff still pending, captures the current mData as the old list and runs
 * calculateDiff on the RxJava io scheduler. On the main thread it then dispatches the result to
 * this adapter and stores the new list with setData. DiffCallback delegates identity and content
 * checks to isSameItem and isContentSame, which subclasses may override.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.HashUtils;

public abstract class DiffBaseAdapter<H extends RecyclerView.ViewHolder, T>
        extends ColumnAdapterBase<H, T> {
    /**
     * The subscription of the most recent diff; it is kept so a later updateData call can cancel
     * it.
     */
    private Disposable mDiffDisposable;

    DiffBaseAdapter(DataProvider columItemInfos) {
        super(columItemInfos);
    }

    public void updateData(List<T> newData) {
        // Disposing drops a result that has not arrived yet. If updateData is called with A and
        // then quickly with B, only B's diff is dispatched, and it is computed against the list in
        // place before A.
        if (mDiffDisposable != null) {
            mDiffDisposable.dispose();
        }
        // Only the list reference is captured here; the diff runs later against whatever that list
        // holds at that time.
        final List<T> oldData = mData;
        mDiffDisposable = Observable.create(new ObservableOnSubscribe<DiffUtil.DiffResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiffUtil.DiffResult> emitter) throws Exception {
                // With detectMoves false, a moved item is reported as a removal plus an insertion.
                DiffUtil.DiffResult diffResult = DiffUtil
                        .calculateDiff(new DiffCallback(oldData, newData), false);
                emitter.onNext(diffResult);
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DiffUtil.DiffResult>() {
                    @Override
                    public void accept(DiffUtil.DiffResult diffResult) {
                        diffResult.dispatchUpdatesTo(DiffBaseAdapter.this);
                        // The data is replaced only after the updates have been dispatched.
                        setData(newData);
                    }
                });
    }

    //用于获取新老数据的差异，在线程中返回结果
    class DiffCallback extends DiffUtil.Callback {
        /**
         * Either list may be null; the size methods treat a null list as empty.
         */
        private List<T> oldList, newList;

        DiffCallback(List<T> oldList, List<T> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null old list gives size 0, so every new item is reported as an insertion.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return itemsMatch(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return contentsMatch(oldItemPosition, newItemPosition);
        }

        @Override // DiffUtil 能够识别的差异中那些,item已经更新的item
        public T getChangePayload(int oldItemPosition, int newItemPosition) {
            T newDataUnit = newList.get(newItemPosition);
            if (areContentsTheSame(oldItemPosition, newItemPosition)) {
                return null;
            }
            return newDataUnit;
        }

        private boolean contentsMatch(int oldItemPosition, int newItemPosition) {

            T oldDataIn = oldList.get(oldItemPosition);
            T newDataIn = newList.get(newItemPosition);
            return isContentSame(oldDataIn, newDataIn);
        }

        private boolean itemsMatch(int oldItemPosition, int newItemPosition) {
            T oldDataIn = oldList.get(oldItemPosition);
            T newDataIn = newList.get(newItemPosition);
            return isSameItem(oldDataIn, newDataIn);
        }
    }

    /**
     * By default, each item is serialized to JSON, the string is hashed and the hashes are
     * compared. Two items with the same serialized fields match.
     */
    protected boolean isContentSame(T item1, T item2) {
        return HashUtils.hash(JsonUtil.toJsonString(item1)).equals(HashUtils.hash(JsonUtil.toJsonString(item2)));
    }

    /**
     * By default this is the same test as isContentSame. An item whose content changed is
     * therefore reported as a removal plus an insertion, not as a change, unless a subclass
     * compares an identifier instead.
     */
    protected boolean isSameItem(T item1, T item2) {
        return HashUtils.hash(JsonUtil.toJsonString(item1)).equals(HashUtils.hash(JsonUtil.toJsonString(item2)));
    }

}
