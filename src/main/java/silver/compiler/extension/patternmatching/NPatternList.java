/*
 * Serves as the abstract base for PatternList nodes in the pattern-matching grammar. It provides
 * nonterminal-wide attribute tables, a location annotation forced on first read, and a runtime
 * descriptor. Concrete list productions implement duplicate and updateOriginInfo. The location
 * field starts as any Object and is replaced by the evaluated NLocation when first read.
 * DecorationSiteWrapper wraps a list that is already decorated: decoration and structural reads go
 * to that list, and every hook that would decorate the wrapper itself throws.
 */
package silver.compiler.extension.patternmatching;

public abstract class NPatternList extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Both counts come from Init and bound the arrays below; attribute numbers must lie in 0 to
   * count minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__PatternList;
  public static final int num_syn_attrs = Init.count_syn__ON__PatternList;
  public static final String occurs_inh[] = new String[NPatternList.num_inh_attrs];
  public static final String occurs_syn[] = new String[NPatternList.num_syn_attrs];
  /**
   * Lines up with occurs_syn by index. Passing num_syn_attrs or more to getDefaultSynthesized
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NPatternList.num_syn_attrs];
  /**
   * A single static list is shared across all PatternList nodes.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
  /**
   * Can hold an unforced value until the getter replaces it with the NLocation.
   */
  protected Object anno_silver_core_location;

/**
 * Leaves the location field unassigned.
 */
protected NPatternList(final silver.core.NOriginInfo origin, final boolean isUnique) {
	super(origin, isUnique);
}

protected NPatternList(final boolean isUnique, final Object location) {
  super(isUnique);

  this.anno_silver_core_location = location;
}
/**
 * Evaluates the field with common.Util.demand, casts the result and stores it back, so later reads
 * reuse the forced location. Any other type throws ClassCastException.
 */
public final silver.core.NLocation getAnno_silver_core_location() {
silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
anno_silver_core_location = result;
return result;
}
/**
 * Each call creates its own array, listing location as the only annotation.
 */
public final String[] getAnnoNames() {
return new String[] {"silver:core:location"};
}
/**
 * Names other than silver:core:location throw SilverInternalError. A null name throws
 * NullPointerException.
 */
public final Object getAnno(final String name) {
if (name.equals("silver:core:location")) return getAnno_silver_core_location();
throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
}
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final common.Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }
public abstract NPatternList duplicate(common.Node redex, common.ConsCell notes);

public abstract NPatternList updateOriginInfo(silver.core.NOriginInfo oi);

/**
 * Stands in for a decorated PatternList and always passes isUnique true to the base class.
 */
public static final class DecorationSiteWrapper extends NPatternList {

private common.DecoratedNode ref;
/**
 * Produces the same wrapper as the one-argument form; only ref is kept.
 */
public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
	this(ref);
}

@Override
public NPatternList duplicate(final common.Node redex, final common.ConsCell notes) {
	return ((NPatternList) ref.getNode()).duplicate(redex, notes);
}

@Override
public NPatternList updateOriginInfo(final silver.core.NOriginInfo oi) {
	return ((NPatternList) ref.getNode()).updateOriginInfo(oi);
}

/**
 * The wrapped node's location is read, and so forced, during construction. ref.getNode() must be
 * an NPatternList or ClassCastException is thrown.
 */
public DecorationSiteWrapper(common.DecoratedNode ref) {
  super(true, ((NPatternList)ref.getNode()).getAnno_silver_core_location());
  this.ref = ref;
}
/**
 * The wrapped decorated list receives the parent and inherited attributes; this wrapper does not.
 */
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh) {
  return ref.decorate(parent, inh);
}
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh, final common.DecoratedNode fwd, final boolean fwrd) {
  return ref.decorate(parent, inh, fwd, fwrd);
}
/**
 * Structural queries are answered by the wrapped node each time they are called.
 */
public common.TypeRep getType()          { return ref.getNode().getType();           }
public String         getName()          { return ref.getNode().getName();           }
public int            getNumberOfChildren()      { return ref.getNode().getNumberOfChildren();        }
public Object         getChild(int i)            { return ref.getNode().getChild(i);                 }
public Object         getChildLazy(int i)        { return ref.getNode().getChildLazy(i);             }
public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton();  }

/**
 * This method and all below it throw SilverInternalError. Direct decoration of the wrapper,
 * outside decorate, is rejected at once.
 */
public common.Lazy getChildDecSite(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getChildInheritedAttributes(final int n) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public int getNumberOfLocalAttrs(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public String getNameOfLocalAttr(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getLocal(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getLocalDecSite(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public boolean getLocalIsForward(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getLocalInheritedAttributes(final int n) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public boolean hasForward(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Node evalForward(final common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Node evalUndecorate(final common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getForwardInheritedAttributes() {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getSynthesized(int c){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}

/**
 * One static descriptor for the PatternList nonterminal, shared by all of its nodes.
 */
public static final common.RTTIManager.Nonterminalton<NPatternList> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPatternList> {
public Nonterminalton() {
}
public final String getName() { return "silver:compiler:extension:patternmatching:PatternList"; }
}
}
