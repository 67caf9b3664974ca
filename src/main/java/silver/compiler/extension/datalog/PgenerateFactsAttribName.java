/*
 * Builds a Name whose text is "datalog", then the capitalized attribute name, then "Facts", placed
 * at a given Location. invoke decorates a node holding the string and the location and appends the
 * pieces through the String Semigroup instance. It then hands the text and the location to the
 * Name constructor. The location is taken decorated from child 1 and undecorated again before
 * being passed on.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;

public final class PgenerateFactsAttribName extends FunctionNode  {
  public static final int i_a = 0;
  private Object child_a;
  public final StringCatter getChild_a() {
    StringCatter tmp = (StringCatter)common.Util.demand(child_a);
    child_a = tmp;
    return tmp;
  }
  public static final int i_loc = 1;
  private Object child_loc;
  public final NLocation getChild_loc() {
    NLocation tmp = (NLocation)common.Util.demand(child_loc);
    child_loc = tmp;
    return tmp;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_a();
      case 1: return getChild_loc();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_a;
      case 1: return child_loc;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_generateFactsAttribName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the Location child is decorated by invoke, so only index 1 gets a slot array; the
    // String child at index 0 keeps a null entry.
    childInheritedAttributes[1] = new Lazy[NLocation.num_inh_attrs];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:datalog:generateFactsAttribName"; }

  public PgenerateFactsAttribName(final Object c_a, final Object c_loc) {
    super();
    this.child_a = c_a;
    this.child_loc = c_loc;
  }
  public static NName invoke(final OriginContext originCtx, final Object c_a, final Object c_loc) {
    try {
      final common.DecoratedNode context = (new PgenerateFactsAttribName(c_a, c_loc)).decorate(originCtx);
      
      // Both the text and the location reach Pname unforced; the location is decorated under
      // context, then turned back into a plain Location by transformUndecorate.
      return (NName)(Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // Append nests to the right: "datalog" ++ (capitalize(a) ++ "Facts"). With a = "foo",
          // and capitalize turning it into "Foo", the name text is "datalogFooFacts".
          return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("datalog"), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // The attribute name is passed to capitalize without being forced, so it is
                  // evaluated only when the name text is demanded.
                  return Pcapitalize.invoke(originCtx, context.childAsIsLazy(0));
                }
              })
              , new StringCatter("Facts")}, null));
            }
          })
          }, null));
        }
      })
      , Thunk.transformUndecorate(context.childDecoratedLazy(1))));
    } catch (final Throwable t) {
      // Failures while building the Name are reported with this function's name attached.
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:generateFactsAttribName", t);
    }
  }

  public final static class Factory extends NodeFactory<NName> {
    
    public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PgenerateFactsAttribName.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Encodes String -> Location -> Name.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Name")); }
    public final String toString() { return "silver:compiler:extension:datalog:generateFactsAttribName"; }
  }

  public static final NodeFactory<NName> factory = new Factory();
}
