package com.Cisco.CCNATutorials.DoiTuong;

/**
 * One topic of the index. idhinh is the topic number, which names its page under assets.
 */
public class DoiTuongChild {
    private String idhinh;
    private String tieude;

    public DoiTuongChild(String idhinh, String tieude) {
        this.idhinh = idhinh;
        this.tieude = tieude;
    }

    public String getIdhinh() {
        return idhinh;
    }

    public String getTieude() {
        return tieude;
    }
}
