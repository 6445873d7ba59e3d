package com.huawei.mycenter.mcwebview.contract.js;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Badge calls for H5. badgeKey, badgeType and badgeStatus must be non-null, while deviceIdType and
 * deviceId may be null. A return of -1 from getBadgeStatus means "leave it and refresh the current
 * badge", not failure.
 */
public interface JSBadge {
    /**
     * getBadgeStatus
     * @param badgeKey        徽标key值
     * @param badgeType        徽标类型——预留
     * @param deviceIdType    是否只获取某款设备红点状态
     * @return 0：无徽标  1：有徽标   -1：不做处理，刷新当前角标
     */
    int getBadgeStatus(@NonNull String badgeKey, @NonNull String badgeType, @Nullable String deviceIdType);

    /**
     * updateBadgeStatus
     * @param badgeKey        徽标key值
     * @param badgeStatus     清除徽标或红点信息 0：清除key所有红点  1：获取key的除外device红点   2：清除除外的device红点
     * @param deviceIdType    不为空时则清除或获取除此设备外的所有deviceId徽标
     */
    void updateBadgeStatus(@NonNull String badgeKey, @NonNull String badgeStatus, @Nullable String deviceIdType);

    /**
     * getBadgeRelatedInfo
     * @param key      徽标key值
     * @return badgeRelatedInfo json字符串
     */
    String getBadgeRelatedInfo(@NonNull String key);

    /**
     * updateExceptBadgeStatus
     * @param key         徽标key值
     * @param deviceId    若填写，则不清除此deviceId的徽标或红点信息
     * @param badgeStatus 是否获取key除外deviceId的红点状态（仅有红点）
     */
    void updateExceptBadgeStatus(@NonNull String key, @Nullable String deviceId, boolean badgeStatus);
}
