/*
 * Defines a result callback whose result wraps an entity together with an HMS Status, so callers
 * check success and status codes the same way as HMS results. A result starts successful when
 * built from an entity, takes a given status as is, or derives its status from an exception.
 * setEntity can later attach an entity and forces success.
 */
package com.huawei.mycenter.accountkit.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

/**
 * 与Hms接口统一的Callback
 *
 * @param <Entity> 实体泛型
 */
public interface IMCallback<Entity> {
    /**
     * success code
     */
    int SUCCESS_CODE = Status.SUCCESS.getStatusCode();
    /**
     * failed code
     */
    int FAILURE_CODE = Status.FAILURE.getStatusCode();

    /**
     * 结果回调
     *
     * @param result 统一包, 存放了Entity及状态码
     */
    void onResult(@NonNull IMResult<Entity> result);

    /**
     * 与Hms接口统一的事件包, 包装了 实体、状态码, 同时也是一个Hms的Result实现类
     *
     * @param <Entity> 实体泛型
     */
    class IMResult<Entity> extends Result {
        /**
         * Stays null when the result was built from a status or an exception, until setEntity
         * supplies a non-null value.
         */
        private Entity mEntity;

        /**
         * ctor
         *
         * @param entity entity
         */
        public IMResult(Entity entity) {
            mEntity = entity;
            setStatus(Status.SUCCESS);
        }

        /**
         * ctor
         *
         * @param status status
         */
        public IMResult(Status status) {
            setStatus(status);
        }

        /**
         * ctor
         *
         * @param e exception
         */
        public IMResult(Exception e) {
            // An ApiException keeps its status code and message; any other exception collapses to
            // the generic failure status.
            if (e instanceof ApiException) {
                setStatus(new Status(((ApiException) e).getStatusCode(), e.getMessage()));
            } else {
                setStatus(Status.FAILURE);
            }
        }

        /**
         * get entity
         *
         * @return entity
         */
        @Nullable
        public Entity getEntity() {
            return mEntity;
        }

        public int getStatusCode() {
            return getStatus().getStatusCode();
        }

        public boolean isSuccess() {
            return getStatus().isSuccess();
        }

        /**
         * 设置实体
         *
         * @param entity 实体
         */
        public void setEntity(Entity entity) {
            // A null entity is ignored and leaves the status as it was; e.g. a result built from a
            // failure status becomes successful once given an entity.
            if (entity != null) {
                mEntity = entity;
                if (!isSuccess()) {
                    setStatus(Status.SUCCESS);
                }
            }
        }
    }
}
