/*
 * Holds the movie name, video URL and file extension of one download, with getters and setters for
 * each.
 */
package belravo.infotech.ringas.movies.Download;

public class DownloadItem {
    private String movieName =null;
    private String videoUrl =null;
    private String extenstion =null;

    public String getExtenstion() {
        return extenstion;
    }

    public void setExtenstion(String extenstion) {
        this.extenstion = extenstion;
    }

    public DownloadItem(String movieName, String videoUrl, String extenstion) {
        this.movieName = movieName;
        this.videoUrl = videoUrl;
        this.extenstion = extenstion;

    }
    /**
     * The extension keeps its null default here, so getExtenstion returns null for items built
     * with this constructor.
     */
    public DownloadItem(String movieName, String videoUrl) {
        this.movieName = movieName;
        this.videoUrl = videoUrl;
    }


    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


}
