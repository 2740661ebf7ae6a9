/*
 * Builds a history page from a position argument and shows it in a two-column grid. It borrows the
 * adapter that its parent container owns instead of making its own, so the container and the page
 * share one list. handleBackPressed changes only that shared adapter's select state.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * One page of the history screen; it shows the adapter that its parent HistoryContainerFragment
 * keeps for the page (0 all results, 1 favourites).
 */
public final class HistoryListFragment extends Fragment {
    public HistoryAdapter adapter;
    public ListBinding binding;

    public static HistoryListFragment newInstance(int position) {
        HistoryListFragment fragment = new HistoryListFragment();
        Bundle args = new Bundle();
        // onViewCreated reads this key back: only 1 picks the favourites adapter, and any other
        // value picks the all-results adapter.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_list, container, false);
        this.binding = new ListBinding(root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.empty_layout));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be nested in a HistoryContainerFragment; otherwise this cast or the
        // field reads below throw.
        HistoryContainerFragment parent = (HistoryContainerFragment) getParentFragment();
        this.adapter = requireArguments().getInt("position") == 1 ? parent.favoriteAdapter : parent.allAdapter;
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(this.adapter);
        // The parent refreshes its empty view only after this page's list is wired up.
        parent.updateEmptyView();
    }

    /**
     * Leaves select mode: the selection is cleared and the rows drop their check boxes. Returns
     * whether select mode was on.
     */
    public boolean handleBackPressed() {
        HistoryAdapter adapter = this.adapter;
        if (adapter == null || !adapter.selectionMode) {
            return false;
        }
        adapter.selectionMode = false;
        // An empty array resets the per-row selection. Every row is then rebound with the
        // "no_anim" payload, which reaches the adapter's payload-aware bind instead of a full
        // rebind.
        adapter.selected = new boolean[0];
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "no_anim");
        return true;
    }
}
