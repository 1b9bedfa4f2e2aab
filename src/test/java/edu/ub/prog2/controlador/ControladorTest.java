/*
 * Drives the controller through its use cases. One test covers the library, albums, size limits
 * and save/load; the other plays a generated sound and image through VLC.
 */
package edu.ub.prog2.controlador;

import static org.junit.Assert.*;

import edu.ub.prog2.utils.AplicacioException;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import javax.sound.sampled.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Proves dels casos d'ús, a través d'InControlador.
 */
public class ControladorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Controlador c = new Controlador();
    private final Class<AplicacioException> error = AplicacioException.class;

    @Test
    public void bibliotecaIAlbums() throws Exception {
        c.afegirVideo("v", "d", "/v.mp4", 5, 1, 1, 25);
        c.afegirAudio("a", "x", "y", "/a.wav", 3, 1);
        assertThrows(error, () -> c.afegirImatge("i", "/a.wav", 1, 1));
        c.afegirAlbum("A");
        c.canviarTitolAlbum("A", "B");
        assertThrows(error, () -> c.afegirAlbum("B"));
        c.canviarMidaAlbum("B", 5);
        c.afegirFitxer("B", 2);
        // Album B is limited to 5 s and already holds the 3 s audio, so adding the 5 s video would
        // make 8 s.
        assertThrows(error, () -> c.afegirFitxer("B", 1));
        // Deleting the audio also empties B, and the video alone then fits exactly.
        c.esborrarFitxer(2);
        c.afegirFitxer("B", 1);
        String dades = tmp.newFile().getPath();
        c.guardarDadesDisc(dades);
        c.esborrarFitxer("B", 1);
        assertThrows(error, () -> c.esborrarFitxer("B", 1));
        c.carregarDadesDisc(dades);
        // After loading, B again holds the video, which is the only library file, so both listings
        // read the same.
        assertEquals(c.mostrarBiblioteca(), c.mostrarAlbum("B"));
        // An empty file has no serialization header, so loading it fails.
        assertThrows(error, () -> c.carregarDadesDisc(tmp.newFile().getPath()));
    }

    @Test
    public void reprodueixLaLlistaAmbPublicitat() throws Exception {
        assertThrows(error, c::reproduirCarpeta);
        File wav = tmp.newFile("a.wav");
        // 8000 zero bytes at 8000 one-byte samples per second make a one-second silent WAV.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000]),
                new AudioFormat(8000, 8, 1, true, false), 8000), AudioFileFormat.Type.WAVE, wav);
        c.afegirAudio("a", "x", "y", wav.getPath(), 1, 1);
        c.afegirAlbum("A");
        c.afegirFitxer("A", 1);
        File png = tmp.newFile("p.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        c.afegirImatge("p", png.getPath(), 8, 8);
        c.reproduirCarpeta("A");
        // Queuing the album twice gives two entries, so the image is shown between them.
        c.reproduirCarpeta("A");
        c.reproduirCarpeta();
        Thread.sleep(14000);
        // Once the second entry has started, posicio equals the queue size, so skipping fails.
        assertThrows(error, c::saltaReproduccio);
    }
}
