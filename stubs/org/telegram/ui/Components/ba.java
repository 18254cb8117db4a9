// Stand-in for the framework's list: rows are rebuilt from the adapter on the next pass.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.telegram.messenger.support.widget.LinearLayoutManager;
import org.telegram.messenger.support.widget.RecyclerView;

public class ba extends RecyclerView {

    public static abstract class k {
        private ba list;

        public abstract w a(ViewGroup parent, int viewType);

        public abstract void a(w holder, int position);

        public abstract int b();

        public abstract boolean a(w holder);

        public void a() {
            list.post(list::rebuild);
        }
    }

    public static class c extends w {
        public c(View itemView) {
            super(itemView);
        }
    }

    public interface e {
        void a(View view, int position);
    }

    private k adapter;
    private View emptyView;
    private e listener;

    public ba(Context context) {
        super(context);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setEmptyView(View view) {
        emptyView = view;
    }

    public void setOnItemClickListener(e listener) {
        this.listener = listener;
    }

    public void setAdapter(k adapter) {
        this.adapter = adapter;
        adapter.list = this;
        adapter.a();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.b(); i++) {
            w holder = adapter.a(this, 0);
            adapter.a(holder, i);
            int position = i;
            if (adapter.a(holder)) {
                holder.b.setOnClickListener(v -> listener.a(v, position));
            }
            addView(holder.b);
        }
        emptyView.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
    }
}
