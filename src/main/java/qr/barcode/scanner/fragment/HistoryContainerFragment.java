/*
 * Runs a two-page history screen inside a ViewPager2: page 0 shows every saved result and page 1
 * the favorites. The fragment keeps both lists in memory and has one adapter for each.
 * onCreateView binds the views, builds the adapters and the pager adapter, and wires the tab
 * buttons. onTabSelected may load a native ad and then calls loadHistory, which combines two Room
 * queries on the IO scheduler and hands the result to a consumer on the main thread. The
 * selectMode flag is shared by the menu handler, menu creation, back handling and tab switches. A
 * delete in select mode removes the checked items from both lists, resubmits the lists and passes
 * the removed items to background work.
 */
package qr.barcode.scanner.fragment;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RxRoom;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.gms.ads.AdSize;

import io.AdRequestConfig;
import io.AdHelper;
import io.AdState;
import io.AnalyticsLogger;
import io.AppContextProvider;
import io.BaseFragment;
import io.DeepLearnCheck;
import io.FragmentRunnable;
import io.HistoryAdapter;
import io.HistoryItem;
import io.HistoryListFragment;
import io.HistoryPagerAdapter;
import io.IndexedLayoutListener;
import io.ItemClickCallback;
import io.LambdaDispatch;
import io.ListBinding;
import io.LoadResultConsumer;
import io.NativeAdCallback;
import io.PageChangeHandler;
import io.ResultsCombiner;
import io.RewardAdLoader;
import io.RxLambdaAdapter;
import io.ScanResultDao;
import io.SelectModeCallback;
import io.Sink;
import io.StoreLauncher;
import io.TabClickListener;
import io.TaskRunner;
import io.ViewFinder;
import io.VipLauncher;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import qr.barcode.scanner.ScannerApp;

public final class HistoryContainerFragment extends BaseFragment {
    /**
     * True while the current page shows selection checkboxes; it chooses which menu
     * onCreateOptionsMenu inflates and lets onBackPressed consume the press.
     */
    public boolean selectMode = false;
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated, the tab-styling methods and
     * the VIP branch of onTabSelected read it without a null check, so they need a live view.
     */
    public Sink binding;
    /**
     * Backing list for page 1; its order must match the indices of the page adapter's selected
     * array, because deletion reads selected[position] while walking this list.
     */
    public final ArrayList<HistoryItem> favoriteItems = new ArrayList<>();
    /**
     * Backing list for page 0, indexed the same way against the page adapter's selection flags
     * during deletion.
     */
    public final ArrayList<HistoryItem> allItems = new ArrayList<>();
    /**
     * Built in onCreateView; deletions push a fresh copy of favoriteItems into it through its
     * differ.
     */
    public HistoryAdapter favoriteAdapter;
    /**
     * Built in onCreateView; deletions push a fresh copy of allItems into it through its differ.
     */
    public HistoryAdapter allAdapter;
    /**
     * Set in onCreateView; isFavoriteTab and getCurrentListFragment dereference it, so they need
     * onCreateView to have run first.
     */
    public ViewPager2 viewPager;
    /**
     * Created once per fragment instance and cancelled when the view is destroyed.
     */
    public final CoroutineScope scope;
    /**
     * Host activity captured in onCreate.
     */
    public FragmentActivity activity;

    /**
     * Builds the scope from a SupervisorJob on the main dispatcher, so a failing child coroutine
     * does not cancel its siblings.
     */
    public HistoryContainerFragment() {
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    /**
     * Cancels the coroutine scope and drops the binding so nothing keeps the destroyed views
     * alive.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CoroutineScopeKt.cancel(this.scope, null);
        this.binding = null;
    }


    /**
     * Handles the delete, select-all and remove-ads menu items, and every path returns false.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The first delete press enters select mode, and only if the visible tab's list has items.
        // A second press, made while already selecting, deletes the checked items.
        if (id == R.id.action_delete) {
            if (!this.selectMode) {
                if (isFavoriteTab()) {
                    if (!this.favoriteItems.isEmpty()) {
                        enterSelectMode();
                    }
                } else if (!this.allItems.isEmpty()) {
                    enterSelectMode();
                }
            } else {
                // Selection flags come from the visible page's own adapter; if it has no adapter
                // or no array, an empty array stands in.
                HistoryListFragment frag1 = getCurrentListFragment();
                if (frag1 != null) {
                    HistoryAdapter adapter1 = frag1.adapter;
                    boolean[] realPosSelected;
                    if (adapter1 == null || (realPosSelected = adapter1.selected) == null) {
                        realPosSelected = new boolean[0];
                    }
                    ArrayList<HistoryItem> deleteEntities = new ArrayList<>();
                    // On the favorites tab, checked items are removed from favoriteItems and also
                    // from allItems.
                    if (isFavoriteTab()) {
                        ArrayList<HistoryItem> selectedItems = new ArrayList<>();
                        int position = 0;
                        // position indexes the flag array in step with the list. For example,
                        // favorites [A, B, C] with flags [false, true, false] give deleteEntities
                        // [B].
                        for (HistoryItem item1 : this.favoriteItems) {
                            int nextPosition = position + 1;
                            // Guards against the counter wrapping negative; throwIndexOverflow
                            // always throws, so the following throw is never reached.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            boolean selected = realPosSelected[position];
                            if (selected) {
                                deleteEntities.add(item1);
                            }
                            if (selected) {
                                selectedItems.add(item1);
                            }
                            position = nextPosition;
                        }
                        // removeAll matches by equals, so every entry equal to a deleted item
                        // goes.
                        this.favoriteItems.removeAll(deleteEntities);
                        HistoryAdapter favAdapter = this.favoriteAdapter;
                        if (favAdapter != null) {
                            // toList hands the differ a new list instance, because AsyncListDiffer
                            // ignores a submit of the instance it already holds and would not
                            // redraw.
                            List favoriteList = CollectionsKt.toList(this.favoriteItems);
                            favAdapter.differ.submitList(favoriteList, null);
                        }
                        // allItems is updated and resubmitted whether or not the removed favorites
                        // appear in it.
                        this.allItems.removeAll(deleteEntities);
                        HistoryAdapter adapter2 = this.allAdapter;
                        if (adapter2 != null) {
                            List allList = CollectionsKt.toList(this.allItems);
                            adapter2.differ.submitList(allList, null);
                        }
                    } else {
                        ArrayList<HistoryItem> selectedItems = new ArrayList<>();
                        int position = 0;
                        // On the all tab, the same index walk runs over allItems. For example, [A,
                        // B] with flags [true, true] gives deleteEntities [A, B].
                        for (HistoryItem element : this.allItems) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            boolean selected = realPosSelected[position];
                            if (selected) {
                                deleteEntities.add(element);
                            }
                            if (selected) {
                                selectedItems.add(element);
                            }
                            position = nextPosition;
                        }
                        this.allItems.removeAll(deleteEntities);
                        HistoryAdapter adapter4 = this.allAdapter;
                        if (adapter4 != null) {
                            List allList = CollectionsKt.toList(this.allItems);
                            adapter4.differ.submitList(allList, null);
                        }
                        // Deleted favorites also disappear from the favorites list
                        ArrayList<HistoryItem> destination3 = new ArrayList<>();
                        // Only items with a positive like status are in the favorites list, so
                        // only those need removing from it.
                        for (HistoryItem item2 : deleteEntities) {
                            if (item2.likeStatus > 0) {
                                destination3.add(item2);
                            }
                        }
                        // favoriteItems is resubmitted only when at least one deleted item was
                        // liked, which avoids a needless diff.
                        if (!destination3.isEmpty()) {
                            this.favoriteItems.removeAll(destination3);
                            HistoryAdapter favAdapter = this.favoriteAdapter;
                            if (favAdapter != null) {
                                List favoriteList = CollectionsKt.toList(this.favoriteItems);
                                favAdapter.differ.submitList(favoriteList, null);
                            }
                        }
                    }
                    // Background work starts only when something was removed: one task on the
                    // RxJava IO scheduler and one coroutine in the fragment's lifecycle scope,
                    // both given the same list.
                    if (!deleteEntities.isEmpty()) {
                        Schedulers.io().scheduleDirect(new TaskRunner(12, deleteEntities));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryContainerFragment$deleteSelected$4(deleteEntities, null));
                    }
                    // The page is told to leave its selection state before exitSelectMode runs,
                    // and exitSelectMode calls handleBackPressed again on the current page.
                    HistoryListFragment frag2 = getCurrentListFragment();
                    if (frag2 != null) {
                        frag2.handleBackPressed();
                    }
                }
                // Runs even when no page is found, so the flag is always reset after a second
                // delete press.
                exitSelectMode();
            }
            // Logged both when select mode is entered and when a delete is carried out.
            AnalyticsLogger.logEvent("menu_delete");
        } else if (id == R.id.action_select_all) {
            // With no visible page, select-all only delegates to super.
            HistoryListFragment frag = getCurrentListFragment();
            if (frag == null) {
                super.onOptionsItemSelected(item);
                return false;
            }
            // The flags are written to this fragment's adapter for the current tab, while the
            // decision to select or clear reads the page adapter's flags.
            HistoryAdapter adapter = this.isFavoriteTab() ? this.favoriteAdapter : this.allAdapter;
            HistoryAdapter adapter2 = frag.adapter;
            boolean[] setAll;
            if (adapter2 == null || (setAll = adapter2.selected) == null) {
                setAll = new boolean[0];
            }
            // Select everything when nothing is selected yet, otherwise clear the selection
            int count = setAll.length;
            int index = 0;
            boolean shouldSelect;
            // shouldSelect ends up true only if no flag is set. For example, [false, false] gives
            // true and checks every row, [false, true] gives false and clears every row, and an
            // empty array gives true.
            while (true) {
                if (index >= count) {
                    shouldSelect = true;
                    break;
                }
                if (setAll[index]) {
                    shouldSelect = false;
                    break;
                }
                index++;
            }
            // Acts only when that adapter is in selection mode; the "no_anim" payload lets the
            // rows rebind partially instead of running a full change animation.
            if (adapter != null && adapter.selectionMode) {
                int n = adapter.selected.length;
                for (int i = 0; i < n; i++) {
                    adapter.selected[i] = shouldSelect;
                }
                int itemCount = adapter.getItemCount();
                adapter.notifyItemRangeChanged(0, itemCount, "no_anim");
            }
            AnalyticsLogger.logEvent("menu_delete_all");
        } else if (id == R.id.action_remove_ads) {
            // Opens the VIP screen and passes "history" as its source label.
            VipLauncher.start(requireActivity(), "history");
        }
        super.onOptionsItemSelected(item);
        return false;
    }

    /**
     * Installs the layout toolbar as the action bar with an empty title, posts a runnable, and
     * pads the toolbar top by the status bar height.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View v = this.getView();
        AppCompatActivity compatActivity = null;
        Toolbar toolbar;
        if (v != null) {
            toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        FragmentActivity hostActivity = this.requireActivity();
        // The action bar is set only when the host is an AppCompatActivity; otherwise the toolbar
        // is left alone.
        if (hostActivity instanceof AppCompatActivity) {
            compatActivity = (AppCompatActivity) hostActivity;
        }
        if (compatActivity != null) {
            compatActivity.setSupportActionBar(toolbar);
        }

        // The runnable runs after the current pass of the main looper, once the view is attached.
        view.post(new FragmentRunnable(this, 0));
        Sink current = binding;
        Toolbar toolbarView = (Toolbar) current.toolbar;
        // A toolbar that is laid out with no layout pending has final bounds, so the padding can
        // be set at once; otherwise a layout listener applies it later.
        if (toolbarView.isLaidOut() && !toolbarView.isLayoutRequested()) {
            int topInset = BarUtils.getStatusBarHeight();
            toolbarView.setPadding(toolbarView.getPaddingLeft(), topInset, toolbarView.getPaddingRight(), toolbarView.getPaddingBottom());
            return;
        }

        toolbarView.addOnLayoutChangeListener(new IndexedLayoutListener(1, toolbarView));
    }

    /**
     * Consumes the back press only in select mode, where it exits that mode instead of leaving the
     * screen.
     */
    @Override
    public final boolean onBackPressed() {
        if (this.selectMode) {
            this.exitSelectMode();
            return true;
        }
        return false;
    }

    /**
     * Switching away from the history tab drops any selection.
     */
    @Override
    public final void onTabUnselected() {
        this.exitSelectMode();
    }

    /**
     * Logs the tab view, hides the ad card for VIP users (8 is View.GONE), or loads a native ad
     * when ads are enabled. It always finishes by reloading the history lists.
     */
    @Override
    public final void onTabSelected() {
        AnalyticsLogger.logEvent("tab_history_show");
        boolean adsInitialized = AdState.initialized;
        if (DeepLearnCheck.isVip()) {
            Sink current = this.binding;
            ((CardView) current.adContainer).setVisibility(8);
        } else if (AdHelper.isAdEnabled()) {
            // The request allows two ad types, "pl" and "fbnative_banner", and sets interval,
            // retry and timeout values on the request object.
            AdRequestConfig builder = new AdRequestConfig(0);
            builder.minInterval = 300L;
            builder.maxRetries = 2L;
            HashSet<String> adTypes = new HashSet<>();
            builder.adTypes = adTypes;
            adTypes.add("pl");
            ((HashSet) builder.adTypes).add("fbnative_banner");
            builder.timeoutMillis = 1000L;
            RewardAdLoader adLoader = RewardAdLoader.forSlot(this.getActivity(), "slot_history_native");
            // The anchored adaptive banner size takes a width in dp, so the screen width is
            // converted from pixels first.
            adLoader.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.requireActivity(), StoreLauncher.pxToDp(this.getActivity(), StoreLauncher.getScreenWidth(this.getActivity())));
            // The callback keeps a reference to this fragment so the loaded ad can be placed in
            // its view.
            adLoader.load(this.getActivity(), builder, new NativeAdCallback(this));
        }
        this.loadHistory();
    }

    /**
     * Becoming hidden drops any selection, just like losing the tab.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (!visible) {
            this.exitSelectMode();
        }

    }

    /**
     * Sets the flag, gives the current page's adapter a fresh all-false flag array sized to its
     * current list (so earlier checks are cleared), rebinds every row, and rebuilds the menu so
     * the select-mode menu appears.
     */
    public final void enterSelectMode() {
        this.selectMode = true;
        HistoryListFragment frag = this.getCurrentListFragment();
        if (frag != null) {
            boolean nested = frag.getParentFragment() instanceof HistoryContainerFragment;
            HistoryAdapter adapter = frag.adapter;
            if (adapter != null) {
                adapter.selectionMode = true;
                AsyncListDiffer differ = adapter.differ;
                adapter.selected = new boolean[differ.getCurrentList().size()];
                int itemCount = differ.getCurrentList().size();
                adapter.notifyItemRangeChanged(0, itemCount, "no_anim");
            }

            Activity listActivity = frag.getActivity();
            if (listActivity != null) {
                listActivity.invalidateOptionsMenu();
            }
        }
    }

    /**
     * The flag is cleared before the menu is invalidated, so the rebuilt menu sees normal mode.
     * The empty view is refreshed last because a delete may have emptied the list.
     */
    public final void exitSelectMode() {
        this.selectMode = false;
        HistoryListFragment frag = this.getCurrentListFragment();
        if (frag != null) {
            frag.handleBackPressed();
        }
        // The menu is rebuilt so onCreateOptionsMenu switches back to the normal menu.
        Activity host = this.getActivity();
        if (host != null) {
            host.invalidateOptionsMenu();
        }

        this.updateEmptyView();
    }

    /**
     * Returns the page fragment only while this fragment is added and visible, otherwise null, so
     * callers act only on a page that is on screen.
     */
    public final HistoryListFragment getCurrentListFragment() {
        if (this.isAdded() && this.isVisible()) {
            FragmentManager manager = this.getChildFragmentManager();
            ViewPager2 it = this.viewPager;
            // ViewPager2's fragment adapter tags its pages as "f" + position
            Fragment frag = manager.findFragmentByTag("f" + it.getCurrentItem());
            if (frag instanceof HistoryListFragment) {
                return (HistoryListFragment) frag;
            }
        }

        return null;
    }

    /**
     * Page 1 is favorites and page 0 is all results, matching showFavoriteTab and showAllTab.
     */
    public final boolean isFavoriteTab() {
        ViewPager2 pager = this.viewPager;
        return pager.getCurrentItem() == 1;
    }

    /**
     * Builds two Room queries as Singles, maps each, turns them into Observables and joins them
     * with combineLatest. Because each source emits a single value, the combiner runs once, after
     * both succeed.
     */
    public final void loadHistory() {
        ScannerApp app = ScannerApp.instance;
        ScanResultDao dao = AppContextProvider.getScanResultDatabase().getResultsDao();
        LambdaDispatch query = new LambdaDispatch(4);
        Single single = RxRoom.createSingle(dao.database, true, false, query);
        LambdaDispatch mapper = new LambdaDispatch(7);
        RxLambdaAdapter mapFunction = new RxLambdaAdapter(24, mapper);
        Single mapped = new SingleMap(single, mapFunction);
        // Uses the fused Observable when the mapped Single offers one, and otherwise wraps it in
        // SingleToObservable.
        ObservableSource firstSource = (Object) mapped instanceof FuseToObservable ? ((FuseToObservable) (Object) mapped).fuseToObservable() : new SingleToObservable(mapped);
        ScanResultDao dao1 = AppContextProvider.getScanResultDatabase().getResultsDao();
        LambdaDispatch query1 = new LambdaDispatch(5);
        Single single1 = RxRoom.createSingle(dao1.database, true, false,
                query1);
        LambdaDispatch mapper1 = new LambdaDispatch(6);
        RxLambdaAdapter mapFunction1 = new RxLambdaAdapter(23, mapper1);
        Single mapped1 = new SingleMap(single1, mapFunction1);
        ObservableSource secondSource = (Object) mapped1 instanceof FuseToObservable ? ((FuseToObservable) (Object) mapped1).fuseToObservable()
                : new SingleToObservable(mapped1);
        ResultsCombiner combiner = new ResultsCombiner(6, (byte) 0);
        RxLambdaAdapter combineFunction = new RxLambdaAdapter(3, combiner);
        // combineLatest over an array needs a function taking an Object array, so the two-argument
        // combiner is adapted here.
        io.reactivex.functions.Function arrayCombiner = Functions.toFunction(combineFunction);
        int bufferSize = Observable.bufferSize();
        ObservableSource[] sources = {firstSource, secondSource};
        // verifyPositive throws IllegalArgumentException for a zero or negative buffer size.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable combinedObservable = Observable.combineLatest(sources, arrayCombiner, bufferSize);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        // subscribeOn makes the database queries run on an IO thread instead of the main thread.
        Observable subscribedObservable = new ObservableSubscribeOn(combinedObservable, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn delivers the combined result on the main thread, where the consumer can touch
        // views; errors are not delayed behind pending values.
        Observable mainLooperObservable = new ObservableObserveOn(subscribedObservable, mainScheduler, false, bufferSize);
        LoadResultConsumer func = new LoadResultConsumer(6, this);
        RxLambdaAdapter onNext = new RxLambdaAdapter(4, func);
        // A failed load is ignored; the lists keep what they showed.
        Function1<Throwable, Unit> errorLambda = throwable -> Unit.INSTANCE;
        RxLambdaAdapter onError = new RxLambdaAdapter(2, errorLambda);
        // Completion is ignored and the default onSubscribe consumer is used; each combined result
        // goes to a LoadResultConsumer bound to this fragment.
        mainLooperObservable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Scrolls the visible page's RecyclerView to its first row, and only when this fragment is
     * shown.
     */
    public final void scrollToTop() {
        if (this.isAdded() && this.isVisible()) {
            HistoryListFragment frag = this.getCurrentListFragment();
            if (frag != null) {
                ListBinding bin = frag.binding;
                ((RecyclerView) bin.recyclerView).scrollToPosition(0);
            }
        }
    }

    /**
     * Shows the page's empty layout (0 is VISIBLE) when the current tab's list is empty, and hides
     * it (8 is GONE) otherwise. For example, on page 1 with no favorites the empty layout appears.
     */
    public final void updateEmptyView() {
        if (this.binding != null) {
            HistoryListFragment frag = this.getCurrentListFragment();
            if (frag != null) {
                List<HistoryItem> list = this.isFavoriteTab() ? this.favoriteItems : this.allItems;
                boolean empty = list.isEmpty();
                ListBinding bin = frag.binding;
                View emptyLayout = (LinearLayout) bin.emptyLayout;
                emptyLayout.setVisibility(empty ? 0 : 8);
            }
        }

    }

    /**
     * Moves to page 0, leaves select mode, then restyles the tabs: black text, a star and the
     * active background on the all tab, and grey text, no star and the dark background on the
     * favorites tab.
     */
    public final void showAllTab() {
        ViewPager2 pager = this.viewPager;
        pager.setCurrentItem(0);
        this.exitSelectMode();
        Sink current = this.binding;
        ((ViewPager2) current.viewPager).setBackgroundResource(R.drawable.bg_history_list_left);
        int selectedColor = this.requireContext().getColor(R.color.black);
        ((TextView) current.allResultButton).setTextColor(selectedColor);
        int unselectedColor = this.requireContext().getColor(R.color.unchecked_grey_new);
        ((TextView) current.favoriteResultButton).setTextColor(unselectedColor);
        ((ImageView) current.selectStarAll).setVisibility(0);
        ((ImageView) current.selectStarFavorite).setVisibility(8);
        ((LinearLayout) current.allButtonLayout).setBackgroundResource(R.drawable.all_tab_background);
        ((LinearLayout) current.favoriteButtonLayout).setBackgroundResource(R.drawable.favorite_tab_background_dark);
    }

    /**
     * Moves to page 1, leaves select mode, and applies the mirror of showAllTab's styling, with
     * the favorites tab marked active.
     */
    public final void showFavoriteTab() {
        ViewPager2 pager = this.viewPager;
        pager.setCurrentItem(1);
        this.exitSelectMode();
        Sink current = this.binding;
        ((ViewPager2) current.viewPager).setBackgroundResource(R.drawable.bg_history_list_right);
        int selectedColor = this.requireContext().getColor(R.color.black);
        ((TextView) current.favoriteResultButton).setTextColor(selectedColor);
        int unselectedColor = this.requireContext().getColor(R.color.unchecked_grey_new);
        ((TextView) current.allResultButton).setTextColor(unselectedColor);
        ((LinearLayout) current.allButtonLayout).setBackgroundResource(R.drawable.all_tab_background_dark);
        ((ImageView) current.selectStarAll).setVisibility(8);
        ((ImageView) current.selectStarFavorite).setVisibility(0);
        ((LinearLayout) current.favoriteButtonLayout).setBackgroundResource(R.drawable.favorite_tab_background);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);

        // getActivity may be null if the fragment is not attached yet, and the next lines would
        // then dereference null.
        this.activity = this.getActivity();
        FragmentActivity context = this.activity;
        context.getApplicationContext();
    }

    /**
     * Clears the old items, inflates the normal or select-mode menu according to selectMode, then
     * sets the remove-ads icon to the VIP icon for VIP users and the remove-ads drawable
     * otherwise.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        if (!this.selectMode) {
            inflater.inflate(R.menu.menu_history, menu);
        } else {
            inflater.inflate(R.menu.menu_history_select_mode, menu);
        }

        if (DeepLearnCheck.isVip()) {
            MenuItem removeAdsItem = menu.findItem(R.id.action_remove_ads);
            if (removeAdsItem != null) {
                removeAdsItem.setIcon(ContextCompat.getDrawable(this.requireContext(), R.drawable.icon_vip));
                return;
            }
        } else {
            MenuItem removeAdsItem = menu.findItem(R.id.action_remove_ads);
            if (removeAdsItem != null) {
                removeAdsItem.setIcon(R.drawable.ic_remove_ads);
            }
        }

    }

    /**
     * Inflates the layout and checks each required child in turn. missingId always holds the id
     * being checked, so the exception at the end names the first view that is absent. For example,
     * a layout without a toolbar reports R.id.toolbar.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history, container, false);

        int missingId = R.id.ad_container;
        CardView adContainer1 = (CardView) ViewFinder.findChildViewById(R.id.ad_container, rootView);
        if (adContainer1 != null) {
            missingId = R.id.allButtonLayout;
            LinearLayout allButtonLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.allButtonLayout, rootView);
            if (allButtonLayout != null) {
                missingId = R.id.all_res_btn;
                TextView mAllBtn = (TextView) ViewFinder.findChildViewById(R.id.all_res_btn, rootView);
                if (mAllBtn != null) {
                    missingId = R.id.favoriteButtonLayout;
                    LinearLayout favoriteButtonLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.favoriteButtonLayout, rootView);
                    if (favoriteButtonLayout != null) {
                        missingId = R.id.favorite_res_btn;
                        TextView mFavoriteBtn = (TextView) ViewFinder.findChildViewById(R.id.favorite_res_btn, rootView);
                        if (mFavoriteBtn != null) {
                            missingId = R.id.selectStarAll;
                            ImageView selectStarAll = (ImageView) ViewFinder.findChildViewById(R.id.selectStarAll, rootView);
                            if (selectStarAll != null) {
                                missingId = R.id.selectStarFavorite;
                                ImageView selectStarFavorite = (ImageView) ViewFinder.findChildViewById(R.id.selectStarFavorite, rootView);
                                if (selectStarFavorite != null) {
                                    missingId = R.id.tabLinearLayout;
                                    // tabLinearLayout and tv_custom_title are only checked for
                                    // presence and are not stored in the binding.
                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.tabLinearLayout, rootView) != null) {
                                        missingId = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, rootView);
                                        if (toolbar != null) {
                                            missingId = R.id.tv_custom_title;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.tv_custom_title, rootView) != null) {
                                                missingId = R.id.view_pager;
                                                ViewPager2 mViewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.view_pager, rootView);
                                                if (mViewPager != null) {
                                                    // The layout's root must be a FrameLayout, or this
                                                    // cast throws.
                                                    View root = (FrameLayout) rootView;
                                                    Sink newBinding = new Sink();
                                                    newBinding.root = root;
                                                    newBinding.adContainer = adContainer1;
                                                    newBinding.allButtonLayout = allButtonLayout;
                                                    newBinding.allResultButton = mAllBtn;
                                                    newBinding.favoriteButtonLayout = favoriteButtonLayout;
                                                    newBinding.favoriteResultButton = mFavoriteBtn;
                                                    newBinding.selectStarAll = selectStarAll;
                                                    newBinding.selectStarFavorite = selectStarFavorite;
                                                    newBinding.toolbar = toolbar;
                                                    newBinding.viewPager = mViewPager;
                                                    this.binding = newBinding;

                                                    TextView mFavoriteBtn1 = (TextView) root.findViewById(R.id.favorite_res_btn);
                                                    TextView mAllBtn1 = (TextView) root.findViewById(R.id.all_res_btn);
                                                    ViewPager2 pager = (ViewPager2) root.findViewById(R.id.view_pager);
                                                    this.viewPager = pager;
                                                    // Page changes are reported to this fragment through
                                                    // the registered callback.
                                                    PageChangeHandler pageChangeCallback = new PageChangeHandler(2, this);
                                                    pager.registerOnPageChangeCallback(pageChangeCallback);
                                                    Context context = this.requireContext();
                                                    ItemClickCallback onSingleClick = new ItemClickCallback(this, 0);
                                                    SelectModeCallback onSelectModeChange = new SelectModeCallback(this, 0);
                                                    // The two adapters differ in their boolean flag and
                                                    // in the click and select-mode callbacks, whose
                                                    // variant number (0 or 1) picks the tab they report
                                                    // for.
                                                    this.allAdapter = new HistoryAdapter(context, true, onSingleClick, onSelectModeChange);
                                                    FragmentActivity hostActivity = this.requireActivity();
                                                    ItemClickCallback onFavoriteClick = new ItemClickCallback(this, 1);
                                                    SelectModeCallback onFavoriteSelectModeChange = new SelectModeCallback(this, 1);
                                                    this.favoriteAdapter = new HistoryAdapter(hostActivity, false, onFavoriteClick, onFavoriteSelectModeChange);
                                                    ViewPager2 pager1 = this.viewPager;
                                                    FragmentManager fragmentManager = this.getChildFragmentManager();
                                                    Lifecycle lifecycle = getLifecycle();
                                                    // Pages are child fragments under the fragment's own
                                                    // lifecycle; the pager adapter tags them by
                                                    // position, which is how getCurrentListFragment
                                                    // finds them.
                                                    pager1.setAdapter(new HistoryPagerAdapter(fragmentManager, lifecycle));
                                                    Sink current = this.binding;
                                                    // Tapping the favorites tab uses listener variant 0,
                                                    // and tapping the all tab uses variant 1.
                                                    TabClickListener favoriteClick = new TabClickListener(this, 0);
                                                    ((LinearLayout) current.favoriteButtonLayout).setOnClickListener(favoriteClick);
                                                    current = this.binding;
                                                    TabClickListener allClick = new TabClickListener(this, 1);
                                                    ((LinearLayout) current.allButtonLayout).setOnClickListener(allClick);
                                                    current = this.binding;
                                                    FrameLayout result = (FrameLayout) current.root;
                                                    return result;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id's package:type/name form, so the message names the layout
        // entry instead of a bare number.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
