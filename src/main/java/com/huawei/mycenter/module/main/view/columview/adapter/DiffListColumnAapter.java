/*
 * Replaces adapter items through a DiffUtil diff that is computed on an io thread and applied on
 * the main thread. A generation counter lets only the most recent setItems call take effect, so
 * results from slower, older calls are dropped. By default, items count as the same, and as having
 * equal contents, when the hashes of their JSON serializations match. Subclasses can override
 * either rule. The inner callback wraps both lists, treats a null list as empty and supplies the
 * new item as the change payload when contents differ.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.HashUtils;

public abstract class DiffListColumnAapter<H extends RecyclerView.ViewHolder, T> extends ListColumAdapter<H, T> {
    /**
     * Each setItems call takes a new number. A diff result is applied only while its number is
     * still the latest.
     */
    private int diffGeneration;

    DiffListColumnAapter(AdapterDataSource adapterDataSource) {
        super(adapterDataSource);
    }

    @Override
    public void setItems(List<T> list) {
       final int generation = ++diffGeneration;
       Observable.create(new ObservableOnSubscribe<DiffUtil.DiffResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiffUtil.DiffResult> emitter) throws Exception {
                DiffCallback diffCallback = new DiffCallback(DiffListColumnAapter.this.items, list);
                // The diff compares against the items held when the task starts. Because
                // detectMoves is false, moved items appear as a removal plus an insertion.
                emitter.onNext(DiffUtil.calculateDiff(diffCallback, false));
            }
       }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DiffUtil.DiffResult>() {
            @Override
            public void accept(DiffUtil.DiffResult result) {
                // A later setItems has started, so this result is based on an outdated list and is
                // dropped. Calling with A and then B quickly applies only B.
                if (generation != diffGeneration) {
                    return;
                }
                // Notifications and the list swap happen in the same main-thread callback, so the
                // next layout reads the new list.
                result.dispatchUpdatesTo(DiffListColumnAapter.this);
                DiffListColumnAapter.this.items = list;
            }
        });

    }

    /**
     * Two items match when their JSON strings hash equal, so every serialized field counts, not
     * only an id.
     */
    protected boolean areContentsEqual(T oldItem, T newItem) {
        String oldItemStr = JsonUtil.toJson(oldItem);
        String newItemStr = JsonUtil.toJson(newItem);
        return HashUtils.hash(oldItemStr).equals(HashUtils.hash(newItemStr));
    }

    protected boolean areItemsEqual(T oldItem, T newItem) {
        String oldItemStr = JsonUtil.toJson(oldItem);
        String newItemStr = JsonUtil.toJson(newItem);
        return HashUtils.hash(oldItemStr).equals(HashUtils.hash(newItemStr));
    }

    class DiffCallback extends DiffUtil.Callback {
        private List<T> oldList;
        private List<T> newList;

        DiffCallback(List<T> oldList, List<T> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        private boolean isContentSame(int oldItemPosition, int newItemPosition) {
            T oldBean = oldList.get(oldItemPosition);
            T newBean = newList.get(newItemPosition);
            return DiffListColumnAapter.this.areContentsEqual(oldBean, newBean);
        }

        private boolean isItemSame(int oldItemPosition, int newItemPosition) {
            T oldBean = oldList.get(oldItemPosition);
            T newBean = newList.get(newItemPosition);
            return DiffListColumnAapter.this.areItemsEqual(oldBean, newBean);
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so a first load diffs as pure insertions.
            return null == oldList ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return null == newList ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return isItemSame(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return isContentSame(oldItemPosition, newItemPosition);
        }

        @Override
        public T getChangePayload(int oldItemPosition, int newItemPosition) {
            // Returns the new item as payload only when contents differ. Null means no payload,
            // and the item gets an ordinary rebind.
            T t = newList.get(newItemPosition);
            if (!areContentsTheSame(oldItemPosition, newItemPosition)) {
                return t;
            }
            return null;
        }
    }
}
