/*
 * Holds one sequence number in a volatile field, so every thread reads its latest written value.
 */
package i.b.h4.c;

public class h_2 {
    public h_2(long sequenceNumber){
        this.sequenceNumber = sequenceNumber;
    }
    volatile long sequenceNumber;
}
