package com.solvonix.nzb360.lidarrapi;

/**
 * The quality Lidarr reports for a track file or a history record. Lidarr wraps it
 * ({"quality": {"id": 2, "name": "MP3-320"}, "revision": {...}}); only the inner id and name are
 * kept. Boxed, so a missing id stays null.
 */
public class Quality {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
