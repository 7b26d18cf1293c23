package com.Cisco.CCNATutorials.MyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.Cisco.CCNATutorials.DoiTuong.DoiTuongChild;
import com.Cisco.CCNATutorials.DoiTuong.DoiTuongGroup;
import com.Cisco.CCNATutorials.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the groups and topics of the index. filterData() changes the very list it was handed, so
 * the caller's positions always name what is on screen.
 */
public class MyListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<DoiTuongGroup> manggroup;
    /** The whole index as it was handed in; every search starts again from it. */
    private ArrayList<DoiTuongGroup> manggoc;

    public MyListAdapter(Context context, ArrayList<DoiTuongGroup> manggroup) {
        this.context = context;
        this.manggroup = manggroup;
        this.manggoc = new ArrayList<>(manggroup);
    }

    /**
     * Keeps the topics whose title contains the query, ignoring case, under their groups; a group
     * with none left is dropped. An empty query keeps every topic.
     */
    public void filterData(String query) {
        query = query.toLowerCase(Locale.ROOT);
        manggroup.clear();
        for (DoiTuongGroup group : manggoc) {
            ArrayList<DoiTuongChild> mangloc = new ArrayList<>();
            for (DoiTuongChild child : group.getMangchild()) {
                if (child.getTieude().toLowerCase(Locale.ROOT).contains(query)) {
                    mangloc.add(child);
                }
            }
            if (!mangloc.isEmpty()) {
                manggroup.add(new DoiTuongGroup(group.getTieude(), mangloc));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return manggroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return manggroup.get(groupPosition).getMangchild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return manggroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return manggroup.get(groupPosition).getMangchild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dong_group, parent, false);
        }
        ((TextView) convertView).setText(manggroup.get(groupPosition).getTieude());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dong_child, parent, false);
        }
        ((TextView) convertView).setText(manggroup.get(groupPosition).getMangchild().get(childPosition).getTieude());
        return convertView;
    }

    // Topics must be selectable, or taps never reach the child click listener.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
