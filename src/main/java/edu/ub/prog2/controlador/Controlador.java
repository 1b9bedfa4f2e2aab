/*
 * Keeps the media library and the albums, plays files through a headless VLC player, and saves or
 * loads both lists with Java serialization. Files are addressed by their 1-based position in
 * biblioteca, and albums hold references to the same objects, so deleting a library file also
 * strips it from every album. Playback goes through the inner Escoltador. It holds back each start
 * until VLC reports the media change, and at each file end it picks an advertising image or the
 * next queued file. A queue is built with reproduirCarpeta(String), one or more times, and then
 * started with reproduirCarpeta().
 */
package edu.ub.prog2.controlador;

import edu.ub.prog2.model.*;
import edu.ub.prog2.utils.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.Semaphore;
import uk.co.caprica.vlcj.binding.internal.libvlc_media_t;
import uk.co.caprica.vlcj.player.*;

/**
 * Controlador: la biblioteca, els àlbums i la reproducció amb VLC.
 */
public class Controlador implements InControlador {

    private ArrayList<FitxerMultimedia> biblioteca = new ArrayList<>();
    private ArrayList<Album> albums = new ArrayList<>();
    /**
     * Play queue filled by reproduirCarpeta(String). It is only ever appended to, so an album
     * queued twice plays twice. Escoltador.posicio walks it.
     */
    private final List<FitxerMultimedia> llista = new ArrayList<>();
    private final MediaPlayer reproductor = new MediaPlayerFactory().newHeadlessMediaPlayer();
    private final Escoltador escoltador = new Escoltador();

    public Controlador() {
        // Without this registration mediaChanged never runs, and every reproduir call would wait
        // on its semaphore forever.
        reproductor.addMediaPlayerEventListener(escoltador);
    }

    private FitxerMultimedia fitxer(int id) throws AplicacioException {
        if (id < 1 || id > biblioteca.size()) {
            throw new AplicacioException("No existeix el fitxer " + id);
        }
        return biblioteca.get(id - 1);
    }

    private Album album(String titol) throws AplicacioException {
        return albums.stream().filter(a -> a.titol.equals(titol)).findFirst()
                .orElseThrow(() -> new AplicacioException("No existeix l'àlbum " + titol));
    }

    private void afegir(FitxerMultimedia fitxer) throws AplicacioException {
        // A second entry with the same path is refused whatever its type, so an image cannot reuse
        // an audio file's path.
        if (biblioteca.stream().anyMatch(f -> f.ruta.equals(fitxer.ruta))) {
            throw new AplicacioException("La ruta " + fitxer.ruta + " ja és a la biblioteca");
        }
        biblioteca.add(fitxer);
    }

    private void lliure(String titol) throws AplicacioException {
        if (existeixAlbum(titol)) {
            throw new AplicacioException("Ja existeix l'àlbum " + titol);
        }
    }

    private List<String> mostrar(List<FitxerMultimedia> fitxers) {
        // indexOf compares with equals, which FitxerMultimedia does not override. An album entry
        // maps back to its library id only because it is the very same object; for example, the
        // second library file prints as "2. Audio: ...".
        return fitxers.stream().map(f -> (biblioteca.indexOf(f) + 1) + ". " + f).toList();
    }

    public void afegirVideo(String titol, String descripcio, String ruta, float durada,
            int amplada, int alcada, float fps) throws AplicacioException {
        afegir(new Video(titol, descripcio, ruta, durada, amplada, alcada, fps));
    }

    public void afegirAudio(String titol, String artista, String album, String ruta,
            float durada, int qualitat) throws AplicacioException {
        afegir(new Audio(titol, artista, album, ruta, durada, qualitat));
    }

    public void afegirImatge(String titol, String ruta, int amplada, int alcada)
            throws AplicacioException {
        afegir(new Imatge(titol, ruta, amplada, alcada));
    }

    public List<String> mostrarBiblioteca() {
        return mostrar(biblioteca);
    }

    public void esborrarFitxer(int idFitxer) throws AplicacioException {
        FitxerMultimedia fitxer = fitxer(idFitxer);
        biblioteca.remove(fitxer);
        // removeAll drops every occurrence, because Album.afegir lets the same file appear twice
        // in one album.
        albums.forEach(a -> a.fitxers.removeAll(List.of(fitxer)));
    }

    public void reproduirFitxer(int idfitxer) throws AplicacioException {
        FitxerMultimedia fitxer = fitxer(idfitxer);
        // Clearing both flags makes onEndFile do nothing after this single file, so a one-off play
        // never runs on into the queue or an advertisement.
        escoltador.enLlista = escoltador.enPubli = false;
        escoltador.reproduir(fitxer);
    }

    public void afegirAlbum(String titol) throws AplicacioException {
        lliure(titol);
        albums.add(new Album(titol));
    }

    public List<String> mostrarLlistatAlbums() {
        return albums.stream().map(a -> a.titol).toList();
    }

    public void esborrarAlbum(String titolAlbum) throws AplicacioException {
        albums.remove(album(titolAlbum));
    }

    public boolean existeixAlbum(String titolAlbum) {
        return mostrarLlistatAlbums().contains(titolAlbum);
    }

    public void afegirFitxer(String titolAlbum, int idFitxer) throws AplicacioException {
        album(titolAlbum).afegir(fitxer(idFitxer));
    }

    public List<String> mostrarAlbum(String titolAlbum) throws AplicacioException {
        return mostrar(album(titolAlbum).fitxers);
    }

    public void esborrarFitxer(String titolAlbum, int idFitxer) throws AplicacioException {
        // List.remove takes out only the first occurrence. A false result means the file exists in
        // the library but not in this album.
        if (!album(titolAlbum).fitxers.remove(fitxer(idFitxer))) {
            throw new AplicacioException("El fitxer " + idFitxer + " no és a l'àlbum " + titolAlbum);
        }
    }

    public void canviarTitolAlbum(String titolAntic, String titolNou) throws AplicacioException {
        // The old title is looked up first, so a missing album is reported before a clashing new
        // name. Renaming an album to its own title fails, because that title already exists.
        Album album = album(titolAntic);
        lliure(titolNou);
        album.titol = titolNou;
    }

    public void canviarMidaAlbum(String titolAlbum, int mida) throws AplicacioException {
        // Files already in the album stay even if they exceed the new limit; only later afegir
        // calls are checked against it.
        album(titolAlbum).mida = mida;
    }

    public void guardarDadesDisc(String nomFitxer) throws AplicacioException {
        try (ObjectOutputStream sortida = new ObjectOutputStream(new FileOutputStream(nomFitxer))) {
            // Writing both lists through one stream keeps their shared references. After loading,
            // album entries are again the same objects as library entries, so mostrar still finds
            // their ids.
            sortida.writeObject(biblioteca);
            sortida.writeObject(albums);
        } catch (IOException e) {
            throw new AplicacioException("No s'ha pogut guardar: " + e);
        }
    }

    public void carregarDadesDisc(String nomFitxer) throws AplicacioException {
        try (ObjectInputStream entrada = new ObjectInputStream(new FileInputStream(nomFitxer))) {
            // Nothing is assigned until each object has been read and cast, so a failed load
            // leaves the current library and albums as they were.
            ArrayList<FitxerMultimedia> fitxers = (ArrayList<FitxerMultimedia>) entrada.readObject();
            albums = (ArrayList<Album>) entrada.readObject();
            biblioteca = fitxers;
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new AplicacioException("No s'ha pogut carregar: " + e);
        }
    }

    public void mostrarFitxer(int idFitxer, int opcio) throws AplicacioException {
        System.out.println(fitxer(idFitxer));
    }

    public void reproduirCarpeta() throws AplicacioException {
        if (llista.isEmpty()) {
            throw new AplicacioException("La llista de reproducció és buida");
        }
        escoltador.posicio = 0;
        escoltador.next();
    }

    public void reproduirCarpeta(String titolAlbum) throws AplicacioException {
        llista.addAll(album(titolAlbum).fitxers);
    }

    public void reemprenReproduccio() {
        reproductor.setPause(false);
    }

    public void pausaReproduccio() {
        reproductor.setPause(true);
    }

    public void aturaReproduccio() {
        reproductor.stop();
    }

    public void saltaReproduccio() throws AplicacioException {
        // posicio already points past the file now playing, because next() advances it when a file
        // starts.
        if (!escoltador.hasNext()) {
            throw new AplicacioException("No queden fitxers a la llista");
        }
        escoltador.next();
    }

    /**
     * Escoltador que fa seguir la llista de reproducció, amb publicitat entre dos fitxers.
     */
    private class Escoltador extends EscoltadorReproduccioBasic {

        /**
         * Starts with no permits. Each VLC media change releases one, and each start of play or
         * file end consumes one, which keeps the listener in step with the player.
         */
        private final Semaphore canvis = new Semaphore(0);
        private boolean enLlista, enPubli;
        private int posicio, publi;

        public void mediaChanged(MediaPlayer mediaPlayer, libvlc_media_t media, String mrl) {
            canvis.release();
        }

        private void reproduir(FitxerMultimedia fitxer) {
            reproductor.playMedia(fitxer.ruta);
            canvis.acquireUninterruptibly();
        }

        protected void onEndFile() {
            // En acabar, vlcj torna a posar el fitxer al reproductor: cal esperar-ho.
            canvis.acquireUninterruptibly();
            // After an image the queue resumes. After a queued file with more to come, an image is
            // inserted. After the last queued file nothing follows.
            if (enPubli) {
                next();
            } else if (enLlista && hasNext()) {
                nextPubli();
            }
        }

        protected void next() {
            enLlista = true;
            enPubli = false;
            // Example: with two queued files, the first call plays index 0 and leaves posicio at
            // 1. The second plays index 1 and leaves 2, where hasNext turns false.
            reproduir(llista.get(posicio++));
        }

        protected boolean hasNext() {
            return posicio < llista.size();
        }

        protected void nextPubli() {
            List<FitxerMultimedia> imatges =
                    biblioteca.stream().filter(f -> f instanceof Imatge).toList();
            if (imatges.isEmpty()) {
                next();
            } else {
                enPubli = true;
                // Example: with three images, publi values 0, 1, 2, 3 pick images 0, 1, 2 and then
                // 0 again.
                reproduir(imatges.get(publi++ % imatges.size()));
            }
        }
    }
}
