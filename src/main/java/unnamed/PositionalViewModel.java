package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.networkapikit.bean.request.QueryFollowersRequest;
import com.huawei.mycenter.networkapikit.bean.request.QueryFollowingsRequest;
import com.huawei.mycenter.networkapikit.bean.response.QueryFollowersResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryFollowingsResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Pages of the users one user follows ("followingFragment") or of that user's fans ("fansFragment"),
 * each page asked from the cursor the last one gave; an empty page or cursor ends the list.
 */
public class PositionalViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;

    public final LiveData<PagedList<UserFollowInfo>> pagedList;

    public PositionalViewModel(String userId, String queryType) {
        DataSource.Factory<String, UserFollowInfo> factory = new DataSource.Factory<String, UserFollowInfo>() {
            @NonNull
            @Override
            public DataSource<String, UserFollowInfo> create() {
                return new FollowDataSource(userId, "fansFragment".equals(queryType));
            }
        };
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(false).build();
        pagedList = new LivePagedListBuilder<>(factory, config).build();
    }

    private static class FollowDataSource extends PageKeyedDataSource<String, UserFollowInfo> {
        private final String userId;

        private final boolean fans;

        FollowDataSource(String userId, boolean fans) {
            this.userId = userId;
            this.fans = fans;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<String> params,
                @NonNull LoadInitialCallback<String, UserFollowInfo> callback) {
            // The first page is waited for here (a background thread), so the list comes out whole.
            CountDownLatch loaded = new CountDownLatch(1);
            query(null, (users, next) -> {
                callback.onResult(users, null, next);
                loaded.countDown();
            });
            try {
                loaded.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<String, UserFollowInfo> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<String> params, @NonNull LoadCallback<String, UserFollowInfo> callback) {
            query(params.key, callback::onResult);
        }

        private void query(String cursor, PageResult result) {
            if (fans) {
                new FollowersApi().sendWithStrategy(0, request -> {
                    request.setFollowerUserID(userId);
                    request.setCursor(cursor);
                    request.setLimit(PAGE_SIZE);
                }, response -> deliver(response.getUserFollowInfoList(), response.getCursor(), result));
            } else {
                new FollowingsApi().sendWithStrategy(0, request -> {
                    request.setFollowingUserID(userId);
                    request.setCursor(cursor);
                    request.setLimit(PAGE_SIZE);
                }, response -> deliver(response.getUserFollowInfoList(), response.getCursor(), result));
            }
        }

        private void deliver(List<UserFollowInfo> users, String cursor, PageResult result) {
            boolean empty = users == null || users.isEmpty();
            result.accept(empty ? Collections.emptyList() : users, empty || TextUtils.isEmpty(cursor) ? null : cursor);
        }
    }

    private interface PageResult {
        void accept(List<UserFollowInfo> users, String nextCursor);
    }

    public static class FollowingsApi extends AbstractNetworkRequest<QueryFollowingsRequest, QueryFollowingsResponse> {
        public FollowingsApi() {
            super("community/v1/queryFollowings");
        }
    }

    public static class FollowersApi extends AbstractNetworkRequest<QueryFollowersRequest, QueryFollowersResponse> {
        public FollowersApi() {
            super("community/v1/queryFollowers");
        }
    }
}
