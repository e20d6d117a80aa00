package com.midedex.response;

/**
 * Reply of the photo upload: status "1" on success, and the stored file's path in results.url.
 */
public class UpdataPhoto {

    public String status;
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        public String url;
    }
}
