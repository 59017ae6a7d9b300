/*
 * The frame drawn round a printed picture; none prints the picture alone across the whole line.
 * margins gives the room each frame takes round the picture, turned pictures getting the film's
 * sprocket bands along the paper.
 */
package unnamed;

public enum DitherType {
    none("None"),
    line("Line"),
    doubleLine("Double"),
    card("Card"),
    shadow("Shadow"),
    film("Film"),
    ticket("Ticket"),
    rounded("Rounded"),
    plate("Plate"),
    cameo("Cameo"),
    ornate("Ornate");

    public final String label;

    DitherType(String label) {
        this.label = label;
    }

    public final Margins margins(boolean vertical) {
        switch (this) {
            case line:
                return new Margins(6, 6, 6, 6);
            case doubleLine:
                return new Margins(10, 10, 10, 10);
            case card:
                return new Margins(12, 12, 15, 15);
            case shadow:
                return new Margins(6, 6, 8, 8);
            case film:
                return vertical ? new Margins(8, 32, 8, 32) : new Margins(32, 8, 32, 8);
            case ticket:
                return new Margins(20, 20, 20, 20);
            case rounded:
                return new Margins(16, 16, 16, 16);
            case plate:
                return new Margins(28, 28, 28, 28);
            case cameo:
                return new Margins(16, 16, 16, 16);
            case ornate:
                return new Margins(36, 36, 36, 36);
            default:
                return new Margins(0, 0, 0, 0);
        }
    }
}
