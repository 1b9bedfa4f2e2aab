/*
 * Groups library files under a title and refuses any addition that would push their summed
 * duration past mida.
 */
package edu.ub.prog2.model;

import edu.ub.prog2.utils.AplicacioException;
import java.io.Serializable;
import java.util.*;

/**
 * Àlbum de fitxers, amb un límit de durada total des que se'n posa un.
 */
public class Album implements Serializable {

    public String titol;
    public int mida = Integer.MAX_VALUE;
    public final List<FitxerMultimedia> fitxers = new ArrayList<>();

    public Album(String titol) {
        this.titol = titol;
    }

    public void afegir(FitxerMultimedia fitxer) throws AplicacioException {
        double total = fitxers.stream().mapToDouble(f -> f.durada).sum();
        // Example: with mida 5 and a 3 s file already inside, a 5 s file gives 8 > 5 and is
        // refused; on its own it fits exactly.
        if (total + fitxer.durada > mida) {
            throw new AplicacioException("L'àlbum " + titol + " passaria de " + mida + " s");
        }
        fitxers.add(fitxer);
    }
}
