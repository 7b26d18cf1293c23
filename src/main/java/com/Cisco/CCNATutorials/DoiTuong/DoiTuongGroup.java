package com.Cisco.CCNATutorials.DoiTuong;

import java.util.ArrayList;

/**
 * One group of the index: its header title and its topics in display order.
 */
public class DoiTuongGroup {
    private String tieude;
    private ArrayList<DoiTuongChild> mangchild;

    public DoiTuongGroup(String tieude, ArrayList<DoiTuongChild> mangchild) {
        this.tieude = tieude;
        this.mangchild = mangchild;
    }

    public String getTieude() {
        return tieude;
    }

    public ArrayList<DoiTuongChild> getMangchild() {
        return mangchild;
    }
}
