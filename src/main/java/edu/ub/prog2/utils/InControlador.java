package edu.ub.prog2.utils;

import java.util.List;

/**
 *
 * Interfície que ha de implementar el controlador, amb funcionalitats que ha
 * de cridar la vista.
 * 
 */
public interface InControlador {
    
    /**
     * Mètode per inserir un nou fitxer de tipus Video.
     * 
     * @param titol Indica el tituld el fitxer.
     * @param descripcio Descripció del video.
     * @param ruta Ruta del video.
     * @param durada Durada del video.
     * @param amplada Amplada del video que donarà la imatge.
     * @param alcada Alçada del video que donarà la imatge.
     * @param fps  Frames del video.
     * @throws AplicacioException 
     */
    public void afegirVideo(String titol, String descripcio, String ruta,
            float durada, int amplada, int alcada, float fps) throws AplicacioException;
    
    /**
     * Mètode per inserir un nou fitxer de tipus Audio.
     * 
     * @param titol Indica el tituld el fitxer.
     * @param artista: nom de l'artista del fitxer (si n'hi ha)
    * @param album: nom de l'album del fitxer (si forma part d'algún)
    * @param ruta Ruta del audio.
    * @param durada Durada del audio.
    * @param qualitat Qualitat del fitxer
     * @throws AplicacioException
     */
     public void afegirAudio(String titol, String artista,
         String album, String ruta, float durada, int qualitat) throws AplicacioException;
    
    /**
     * Mètode per inserir un nou fitxer de tipus Imatge.
     * 
     * @param titol Indica el tituld el fitxer.
    * @param ruta Ruta de la imatge.
    * @param amplada Amplada de la imatge
    * @param alcada  Alçada de la imatge
     * @throws AplicacioException 
     */
    public void afegirImatge(String titol, String ruta, int amplada, int alcada) 
            throws AplicacioException;
    
    /**
     * Mètode que mostra tota la biblioteca (absolutament tots els fitxers 
     * multimèdia) de l'aplicació.
     * 
     * @return Un List amb els fitxers multimèdia tipus String.
     */
    public List<String> mostrarBiblioteca();    
   
    
    /**
     * Mètode que permet esborrar un fitxer determinat.
    * @param idFitxer Id del fitxer seleccinat
     * @throws AplicacioException 
     */
    public void esborrarFitxer(int idFitxer)throws AplicacioException;
    
    /**
     * Mètode que permet reproduir un fitxer determinat.
    * @param idfitxer Id del fitxer 
     * @throws AplicacioException
     */
    public void reproduirFitxer(int idfitxer)throws AplicacioException;
    
    /**
     * Mètode per crear un nou disc.
     * 
     * @param titol Titol del disc
     * @throws AplicacioException 
     */
    public void afegirAlbum(String titol) throws AplicacioException;
    
    /**
     * Mètode que mostra tots els Discos que s'han creat.
     * 
     * @return Retorna una llista dels discos que hem creat.
     */
    public List<String> mostrarLlistatAlbums();
    
    /**
     * Mètode que permet esborrar un disc determinat.
     * 
     * @param titolAlbum Nom del disc que es vol esborrar
     * @throws AplicacioException 
     */
    public void esborrarAlbum(String titolAlbum) throws AplicacioException;
    
    /**
     * Mètode que permet saber si existeix el disc buscat
     * 
     * @param titolAlbum: titol del disc que es vol buscar.
     * @return Retorna true si existeix
     *         i false si no es troba el títol. 
     */
    public boolean existeixAlbum(String titolAlbum);
    
    /**
     * Mètode que permet afegir un nou fitxer a un disc.
     * 
     * @param titolAlbum Nom del disc al qual es vol afegir el fitxer.
     * @param idFitxer Identificador del fitxer, ha de ser un número 
     *  enter positiu.
     * @throws AplicacioException 
     */
    public void afegirFitxer(String titolAlbum, int idFitxer)throws AplicacioException;
    
    /**
     * Mètode que permet mostrar tots els fitxers que conté un disc.
     * 
     * @param titolAlbum Titol del disc del qual es vol mostrar l'informació.
     * @return Retorna el List amb tots el fitxers associats en format 
     *      String.
     * @throws AplicacioException 
     */
    public List<String> mostrarAlbum(String titolAlbum)throws AplicacioException; 
    
    /**
     * Mètode que permet eliminar un fitxer d'un disc determinat.
     * 
     * @param titolAlbum Nom del disc del qual es vol eliminar el fitxer.
     * @param idFitxer Identificador del fitxer a eliminar.
     * @throws AplicacioException 
     */
    public void esborrarFitxer(String titolAlbum, int idFitxer)throws AplicacioException;
    
    /**
     * Mètode que permet canviar el nom d'un disc.
     * 
     * @param titolAntic Nom actual que s'ha de canviar.
     * @param titolNou Nou titol que s'assignarà localitzat pel titolAntic.
     * @throws AplicacioException 
     */
    public void canviarTitolAlbum(String titolAntic, String titolNou) throws AplicacioException;
    
    /**
     * Mètode que canvia el limit de temps que es vol que tingui el disc.
     * 
     * @param titolAlbum Nom del disc.
     * @param mida Limit de temps del disc.
     * @throws AplicacioException 
     */
    public void canviarMidaAlbum(String titolAlbum, int mida)throws AplicacioException;
    
    /**
     * Mètode que permet guardar les dades que es tenen en memòria a un fitxer.
     * 
     * @param nomFitxer Nom del fitxer on es vol guardar tota la informació.
     * @throws AplicacioException 
     */
    public void guardarDadesDisc(String nomFitxer)throws AplicacioException;
    
    /**
     * Mètode que permet carregar les dades que es tenen en un fitxer.
     * 
     * @param nomFitxer Nom del fitxer on es tenen emmagatzemades les dades.
     * @throws AplicacioException 
     */
    public void carregarDadesDisc(String nomFitxer)throws AplicacioException;
    /**
     * Mètode que mostra els atributs d'un fitxer multimèdia.
     * @param idFitxer
     * @param opcio
     * @throws AplicacioException 
     */
    public void mostrarFitxer(int idFitxer, int opcio) throws AplicacioException;
    
    /**
     * Mètode que permet reproduir la llista de reproducció.
     * @throws AplicacioException 
     */
    public void reproduirCarpeta() throws AplicacioException;
    
    /**
     * Mètode que permet afegir a la llista de reproducció els fitxers d'una carpeta.
     * @param titolAlbum: Títol de l'àlbum.
     * @throws AplicacioException 
     */
    public void reproduirCarpeta(String titolAlbum) throws AplicacioException;
    
    /**
     * Mètode que permet reprendre la repoducció.
     * @throws AplicacioException 
     */
    public void reemprenReproduccio() throws AplicacioException;
    
    /**
     * Mètode que permet realitzar una pausa en la renproducció
     * @throws AplicacioException 
     */
    public void pausaReproduccio() throws AplicacioException;
    
    /**
     * Mètode que permet aturar la reproducció.
     * @throws AplicacioException 
     */
    public void aturaReproduccio() throws AplicacioException;
    
    /**
     * Mètode que permet saltar al següent fitxer de la llista de repoducció.
     * @throws AplicacioException 
     */
    public void saltaReproduccio() throws AplicacioException;

}
