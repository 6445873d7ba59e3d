package com.huawei.mycenter.commonkit.adapter;

public class TabFragmentNoCacheAdapter extends TabFragmentAdapter {
    private long baseItemId;

    @Override
    public long getItemId(int position) {
        if (baseItemId == 0) {
            baseItemId = System.currentTimeMillis();
        }
        return super.getItemId(position) + baseItemId;
    }

    protected TabFragmentNoCacheAdapter(){
        super(null,null,null);
    }
}
