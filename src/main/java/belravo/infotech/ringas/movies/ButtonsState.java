/*
 * Names three button states: gone, left visible and right visible.
 */
package belravo.infotech.ringas.movies;

enum ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
