/*
 * Substitutes a term for a name throughout a metaterm. The third child is decorated again, with
 * the name and the term supplied as its two inherited replacement attributes, and the synthesized
 * replaced-name attribute is read back as the result. The other members store the three children,
 * force and cache them on demand, and expose them by index, along with the function's type for
 * generic callers.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * Replace a name with a term throughout a metaterm
 */
public final class PreplaceName extends FunctionNode {
  /**
   * Child slot indices: 0 is the name to replace, 1 is the replacement term and 2 is the metaterm
   * to search.
   */
  public static final int i_replaceName = 0;
  public static final int i_replaceResult = 1;
  public static final int i_replaceIn = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceName;
  public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Per-child inherited-attribute tables; the static block sizes only slots 1 and 2, for Term and
 * Metaterm, and leaves slot 0, the String name, null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

static {
{
      childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
      childInheritedAttributes[2] = new Lazy[NMetaterm.num_inh_attrs];
    }
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_replaceName;
  private Object child_replaceResult;
  private Object child_replaceIn;
  public PreplaceName(final Object c_replaceName, final Object c_replaceResult, final Object c_replaceIn) {
    super();
    this.child_replaceName = c_replaceName;
    this.child_replaceResult = c_replaceResult;
    this.child_replaceIn = c_replaceIn;

  }
/**
 * Like the getters below, this one forces the child, writes the forced value back into the field
 * and casts it; a child of the wrong type fails at the cast.
 */
public final StringCatter getChild_replaceName() {
    StringCatter undecCh = (StringCatter) Util.demand(this.child_replaceName);
    this.child_replaceName = undecCh;
    return undecCh;
  }
public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_replaceResult() {
    silver.compiler.extension.abella_compilation.abella.NTerm undecCh = (silver.compiler.extension.abella_compilation.abella.NTerm) Util.demand(this.child_replaceResult);
    this.child_replaceResult = undecCh;
    return undecCh;
  }
public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_replaceIn() {
    silver.compiler.extension.abella_compilation.abella.NMetaterm undecCh = (silver.compiler.extension.abella_compilation.abella.NMetaterm) Util.demand(this.child_replaceIn);
    this.child_replaceIn = undecCh;
    return undecCh;
  }
  /**
   * Strict access forces and caches the child, while getChildLazy returns the field unforced; both
   * give null for an index outside 0 to 2.
   */
  @Override
  public Object getChild(final int index) {
    Object value;
    switch (index) {
    case 0: value = getChild_replaceName(); break;
    case 1: value = getChild_replaceResult(); break;
    case 2: value = getChild_replaceIn(); break;
    default: value = null;
    }
    return value;
  }

  @Override
  public Object getChildLazy(final int index) {
    Object value;
    switch (index) {
    case 0: value = this.child_replaceName; break;
    case 1: value = this.child_replaceResult; break;
    case 2: value = this.child_replaceIn; break;
    default: value = null;
    }
    return value;
  }
  @Override

  public final int getNumberOfChildren() {
    return 3;
  }


  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
  	return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
  	return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
  	return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:replaceName";
  }
  /**
   * Any Throwable raised while decorating or reading the synthesized attribute is wrapped in a
   * TraceException that names this function.
   */
  public static  NMetaterm  invoke(final OriginContext originCtx, Object c_replaceName, Object c_replaceResult, Object c_replaceIn) {
    try {
    // The function's own decorated node serves as the parent context for the metaterm and as the
    // context in which the two inherited Lazies read the name and the term.
    final DecoratedNode context = new PreplaceName(c_replaceName, c_replaceResult, c_replaceIn).decorate(originCtx);
    return
         (NMetaterm)(
          ((NMetaterm)(context.childDecorated(2).undecorate()))
    .decorate(context,
              Util.populateInh(silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs,
                    new int[] {Init.silver_compiler_extension_abella_compilation_abella_replaceName__ON__silver_compiler_extension_abella_compilation_abella_Metaterm, Init.silver_compiler_extension_abella_compilation_abella_replaceTerm__ON__silver_compiler_extension_abella_compilation_abella_Metaterm},
                    new Lazy[] {new Lazy() {
                                       
                                       // Supplies the replaceName inheritance: child 0 of the
                                       // function node, passed on as the name string.
                                       public final Object eval(final DecoratedNode context) {

                                         OriginContext originCtx = context.originCtx;

                                         return
                                         context.childAsIs(0);
                                       }
                                      },new Lazy() {
                                       
                                       // Supplies the replaceTerm inheritance as child 1 in its
                                       // undecorated Term form, so the metaterm's equations
                                       // receive a plain term.
                                       public final Object eval(final DecoratedNode context) {

                                         OriginContext originCtx = context.originCtx;

                                         return
                                         (NTerm)(context.childDecorated(1).undecorate());
                                       }
                                      }
                    })
              )
    ).synthesized(Init.silver_compiler_extension_abella_compilation_abella_replacedName__ON__silver_compiler_extension_abella_compilation_abella_Metaterm);
    }

    catch (Throwable t) {
    // Errors from anywhere in the metaterm's replacement equations come out through this wrapper.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceName", t);
    }
  }

/**
 * Shared factory for generic callers, which pass name, term and metaterm as positional children.
 */
public static final NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends NodeFactory<NMetaterm> {

    public Factory() { super(); }
    public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PreplaceName.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      
      // Encodes the function's type, String -> Term -> Metaterm -> Metaterm, with no type
      // variables.
      return (AppTypeRep) new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:replaceName";
    }
  }

}
