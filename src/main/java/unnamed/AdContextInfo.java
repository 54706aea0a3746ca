package unnamed;

/** Where an ad request comes from, handed on to the loaders of its chain. */
public class AdContextInfo {
}
