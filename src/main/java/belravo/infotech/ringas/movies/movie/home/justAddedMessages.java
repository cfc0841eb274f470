/*
 * Holds one row of data as plain mutable fields, filled by whichever constructor the caller picks
 * and later read or changed through matching getters and setters. Each constructor sets only its
 * own subset of fields and leaves the rest null, with showFacbookAd false unless it is passed in.
 * So one type carries several distinct shapes: icon, app name and package name; search text alone;
 * an image plus adverstimentUrl pair; a lone boolean flag; a category array; and movie records of
 * growing width. No method checks values or derives one field from another, so readers must know
 * which shape they hold before trusting a field.
 */
package belravo.infotech.ringas.movies.movie.home;

import android.graphics.drawable.Drawable;

/**
 * Declares no equals or hashCode, so instances compare by identity: two rows with identical field
 * values are still unequal in lists, sets and maps.
 */
public class justAddedMessages {
    private String catergory;
    private String activity;
    /**
     * These capitalised names, like Industry and SearchText below, let constructors and setters
     * assign without this. The lowercase parameter names differ in case, so they don't shadow the
     * field.
     */
    private String ImageUrlHorizontal;
    private String ImageUrlVertical;
    private String movieName;
    private String rating;
    private String videoUrl;
    private String videoUrlSecond;
    private String downloadUrlFirst;
    private String downloadUrlSecond;
    private String directLinkFirst;
    private String directLinkSecond;
    private String htmlFile;
    private String Industry;
    private String latest;
    private String latestCatergory;
    private String key;
    private String path;
    private String driveImageUrlHorizontal;
    private String driveImageUrlVertical;
    /**
     * Both kept as raw Strings with no parsing. Only the 22-String constructor or the setters fill
     * them, so a row built any other way returns null from their getters.
     */
    private String currentTime;
    private String totalTime;
    /**
     * Set only by the constructors whose first parameter is id, or by setId. Every other
     * constructor leaves it null.
     */
    private String id;
    private String SearchText;
    /**
     * Holds the caller's array reference itself, so later writes into that array show up through
     * this object.
     */
    private String[] recylcerViewListCatergory;
    private String imageUrl;
    private String adverstimentUrl;
    private Drawable icon;
    private String appName;
    private String packageName;
    /**
     * Constructors without a boolean parameter keep this initial false. The ten-String constructor
     * assigns false again, which gives the same result.
     */
    private boolean showFacbookAd = false;

    /**
     * Leaves every reference field null and the flag false, so fields can be filled one at a time
     * through the setters.
     */
    public justAddedMessages() {
    }

    /**
     * Fills only icon, appName and packageName. All movie fields stay null.
     */
    public justAddedMessages(Drawable icon, String appName, String packageName) {
        this.icon = icon;
        this.appName = appName;
        this.packageName = packageName;
    }

    /**
     * A bare null argument to a one-argument constructor does not compile, because both this
     * String overload and the String[] overload accept it. Cast the null to choose one.
     */
    public justAddedMessages(String searchText) {
        SearchText = searchText;
    }

    /**
     * Two Strings select this constructor, which fills imageUrl and adverstimentUrl, not catergory
     * and activity. Passing two movie values by mistake therefore still compiles.
     */
    public justAddedMessages(String imageUrl, String adverstimentUrl) {
        this.imageUrl = imageUrl;
        this.adverstimentUrl = adverstimentUrl;
    }

    /**
     * Ten Strings. htmlFile comes right after videoUrl, followed by the two drive image URLs.
     * Industry, latest, latestCatergory, key, path and id stay null.
     */
    public justAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String htmlFile, String driveImageUrlHorizontal
            , String driveImageUrlVertical) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
        this.showFacbookAd = false;
    }

    /**
     * Fifteen Strings. The order matches the ten-String form, except that industry, latest,
     * latestCatergory, key and path sit between htmlFile and the drive image URLs.
     */
    public justAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String htmlFile, String industry
            , String latest, String latestCatergory, String key, String path, String driveImageUrlHorizontal
            , String driveImageUrlVertical) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
    }

    /**
     * Takes one String more than the fifteen-String constructor, placed first. Every parameter is
     * a String, so adding or dropping one argument at a call site silently switches between the
     * two overloads and shifts each value by one field. With 16 values the first lands in id and
     * the second in catergory; with 15 values the first lands in catergory.
     */
    public justAddedMessages(String id, String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String htmlFile, String industry, String latest
            , String latestCatergory, String key, String path, String driveImageUrlHorizontal
            , String driveImageUrlVertical) {
        this.id = id;
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
    }

    /**
     * Twenty Strings. videoUrlSecond, the two download URLs and the two direct links come between
     * videoUrl and htmlFile. id, currentTime and totalTime stay null.
     */
    public justAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String videoUrlSecond, String downloadUrlFirst
            , String downloadUrlSecond, String directLinkFirst, String directLinkSecond, String htmlFile
            , String industry, String latest, String latestCatergory, String key, String path
            , String driveImageUrlHorizontal, String driveImageUrlVertical) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlFirst = downloadUrlFirst;
        this.downloadUrlSecond = downloadUrlSecond;
        this.directLinkFirst = directLinkFirst;
        this.directLinkSecond = directLinkSecond;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
    }

    /**
     * Same as the twenty-String form with id prepended. The same shift hazard applies: 21 values
     * land here with the first in id, while 20 values go to the constructor above.
     */
    public justAddedMessages(String id, String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String videoUrlSecond, String downloadUrlFirst
            , String downloadUrlSecond, String directLinkFirst, String directLinkSecond, String htmlFile
            , String industry, String latest, String latestCatergory, String key, String path
            , String driveImageUrlHorizontal, String driveImageUrlVertical) {
        this.id = id;
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlFirst = downloadUrlFirst;
        this.downloadUrlSecond = downloadUrlSecond;
        this.directLinkFirst = directLinkFirst;
        this.directLinkSecond = directLinkSecond;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
    }

    /**
     * Twenty-two Strings, the last two being currentTime and totalTime. Because arity alone
     * decides the overload, a call meant for this constructor that drops one time value compiles
     * against the id-first 21-String overload, and every value moves one field along.
     */
    public justAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String videoUrlSecond, String downloadUrlFirst
            , String downloadUrlSecond, String directLinkFirst, String directLinkSecond, String htmlFile
            , String industry, String latest, String latestCatergory, String key, String path
            , String driveImageUrlHorizontal, String driveImageUrlVertical, String currentTime
            , String totalTime) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlFirst = downloadUrlFirst;
        this.downloadUrlSecond = downloadUrlSecond;
        this.directLinkFirst = directLinkFirst;
        this.directLinkSecond = directLinkSecond;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }

    /**
     * The trailing boolean keeps this overload apart from the String-only 21 and 22-argument ones.
     * Here the first String is id, not catergory.
     */
    public justAddedMessages(String id, String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String videoUrlSecond, String downloadUrlFirst
            , String downloadUrlSecond, String directLinkFirst, String directLinkSecond, String htmlFile
            , String industry, String latest, String latestCatergory, String key, String path
            , String driveImageUrlHorizontal, String driveImageUrlVertical, boolean showFacbookAd) {
        this.id = id;
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlFirst = downloadUrlFirst;
        this.downloadUrlSecond = downloadUrlSecond;
        this.directLinkFirst = directLinkFirst;
        this.directLinkSecond = directLinkSecond;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
        this.showFacbookAd = showFacbookAd;
    }

    /**
     * Same as the previous constructor without the leading id, which therefore stays null. Twenty
     * Strings followed by a boolean resolve here.
     */
    public justAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String videoUrlSecond, String downloadUrlFirst
            , String downloadUrlSecond, String directLinkFirst, String directLinkSecond, String htmlFile
            , String industry, String latest, String latestCatergory, String key, String path
            , String driveImageUrlHorizontal, String driveImageUrlVertical, boolean showFacbookAd) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.videoUrlSecond = videoUrlSecond;
        this.downloadUrlFirst = downloadUrlFirst;
        this.downloadUrlSecond = downloadUrlSecond;
        this.directLinkFirst = directLinkFirst;
        this.directLinkSecond = directLinkSecond;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
        this.showFacbookAd = showFacbookAd;
    }

    /**
     * Mirrors the fifteen-String constructor with a trailing flag. The second video, download and
     * direct-link fields stay null.
     */
    public justAddedMessages(String catergory, String activity, String imageUrlHorizontal, String imageUrlVertical
            , String movieName, String rating, String videoUrl, String htmlFile, String industry, String latest
            , String latestCatergory, String key, String path, String driveImageUrlHorizontal
            , String driveImageUrlVertical, boolean showFacbookAd) {
        this.catergory = catergory;
        this.activity = activity;
        ImageUrlHorizontal = imageUrlHorizontal;
        ImageUrlVertical = imageUrlVertical;
        this.movieName = movieName;
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.htmlFile = htmlFile;
        Industry = industry;
        this.latest = latest;
        this.latestCatergory = latestCatergory;
        this.key = key;
        this.path = path;
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
        this.driveImageUrlVertical = driveImageUrlVertical;
        this.showFacbookAd = showFacbookAd;
    }

    /**
     * Builds a row that carries only the flag. Every String field, the array and the icon stay
     * null.
     */
    public justAddedMessages(boolean showFacbookAd) {
        this.showFacbookAd = showFacbookAd;
    }

    /**
     * Stores the given array reference without copying it.
     */
    public justAddedMessages(String[] recylcerViewListCatergory) {
        this.recylcerViewListCatergory = recylcerViewListCatergory;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdverstimentUrl() {
        return adverstimentUrl;
    }

    public void setAdverstimentUrl(String adverstimentUrl) {
        this.adverstimentUrl = adverstimentUrl;
    }

    public String getVideoUrlSecond() {
        return videoUrlSecond;
    }

    public void setVideoUrlSecond(String videoUrlSecond) {
        this.videoUrlSecond = videoUrlSecond;
    }

    public String getDownloadUrlFirst() {
        return downloadUrlFirst;
    }

    public void setDownloadUrlFirst(String downloadUrlFirst) {
        this.downloadUrlFirst = downloadUrlFirst;
    }

    public String getDownloadUrlSecond() {
        return downloadUrlSecond;
    }

    public void setDownloadUrlSecond(String downloadUrlSecond) {
        this.downloadUrlSecond = downloadUrlSecond;
    }

    public String getDirectLinkFirst() {
        return directLinkFirst;
    }

    public void setDirectLinkFirst(String directLinkFirst) {
        this.directLinkFirst = directLinkFirst;
    }

    public String getDirectLinkSecond() {
        return directLinkSecond;
    }

    public void setDirectLinkSecond(String directLinkSecond) {
        this.directLinkSecond = directLinkSecond;
    }

    /**
     * Returns null for rows built without id unless setId was called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatergory() {
        return catergory;
    }

    public void setCatergory(String catergory) {
        this.catergory = catergory;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getImageUrlHorizontal() {
        return ImageUrlHorizontal;
    }

    public void setImageUrlHorizontal(String imageUrlHorizontal) {
        ImageUrlHorizontal = imageUrlHorizontal;
    }

    public String getImageUrlVertical() {
        return ImageUrlVertical;
    }

    public void setImageUrlVertical(String imageUrlVertical) {
        ImageUrlVertical = imageUrlVertical;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getHtmlFile() {
        return htmlFile;
    }

    public void setHtmlFile(String htmlFile) {
        this.htmlFile = htmlFile;
    }

    public String getIndustry() {
        return Industry;
    }

    /**
     * Assigns the capitalised Industry field directly, as the constructors do.
     */
    public void setIndustry(String industry) {
        Industry = industry;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public String getLatestCatergory() {
        return latestCatergory;
    }

    public void setLatestCatergory(String latestCatergory) {
        this.latestCatergory = latestCatergory;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDriveImageUrlHorizontal() {
        return driveImageUrlHorizontal;
    }

    public void setDriveImageUrlHorizontal(String driveImageUrlHorizontal) {
        this.driveImageUrlHorizontal = driveImageUrlHorizontal;
    }

    public String getDriveImageUrlVertical() {
        return driveImageUrlVertical;
    }

    public void setDriveImageUrlVertical(String driveImageUrlVertical) {
        this.driveImageUrlVertical = driveImageUrlVertical;
    }

    /**
     * Returns the stored String unchanged. Any numeric use needs parsing by the caller, and the
     * value is null unless the 22-String constructor or the setter supplied it.
     */
    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Returns the same Drawable object that was stored, not a copy.
     */
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this object's data.
     */
    public String[] getRecylcerViewListCatergory() {
        return recylcerViewListCatergory;
    }

    /**
     * Keeps the caller's array, so later changes made through either reference are seen by both.
     */
    public void setRecylcerViewListCatergory(String[] recylcerViewListCatergory) {
        this.recylcerViewListCatergory = recylcerViewListCatergory;
    }

    public String getSearchText() {
        return SearchText;
    }

    /**
     * Assigns the capitalised SearchText field, the only field the one-String constructor fills.
     */
    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    /**
     * False for every row built without a boolean argument, unless setShowFacbookAd changed it
     * afterwards.
     */
    public boolean isShowFacbookAd() {
        return showFacbookAd;
    }

    public void setShowFacbookAd(boolean showFacbookAd) {
        this.showFacbookAd = showFacbookAd;
    }
}
