package belravo.infotech.ringas.movies;

/**
 * One search suggestion: the title shown in the search box's drop-down (CustomerAdapter).
 */
public class searchList {
    private String name;

    /**
     * The name is kept exactly as passed, null included.
     */
    public searchList(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
