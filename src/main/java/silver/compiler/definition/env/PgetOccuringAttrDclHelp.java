/*
 * Searches a list of attribute maps in order for the declarations matched by the node's found
 * local, returning the first non-empty result or an empty list once the maps run out. invoke
 * decorates a fresh node over three lazy children, tests child e and then the found local, and on
 * an empty result recurses with the same allAttrs and search but the tail of e. The nested Factory
 * class exposes the same call to generic callers, together with its type.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pnull;
import silver.core.Ptail;

public final class PgetOccuringAttrDclHelp extends FunctionNode {
  public static final int i_allAttrs = 0;
  public static final int i_search = 1;
  public static final int i_e = 2;
  /**
   * Count of local attributes, taken from Init; it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getOccuringAttrDclHelp;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, indexed by i_allAttrs, i_search and i_e.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_allAttrs;
  private Object child_search;
  private Object child_e;
  public  PgetOccuringAttrDclHelp(final Object c_allAttrs, final Object c_search, final Object c_e) {
    super();
    this.child_allAttrs = c_allAttrs;
    this.child_search = c_search;
    this.child_e = c_e;
  }
  public final ConsCell getChild_allAttrs() {
    // Forces the stored thunk or value and writes the result back, so later calls skip
    // re-evaluation; the cast fails if the child does not evaluate to a ConsCell.
    ConsCell undecChild = (ConsCell)Util.demand(child_allAttrs);
    child_allAttrs = undecChild;
    return undecChild;
  }
  public final StringCatter getChild_search() {
    StringCatter undecChild = (StringCatter)Util.demand(child_search);
    child_search = undecChild;
    return undecChild;
  }
  public final ConsCell getChild_e() {
    ConsCell undecChild = (ConsCell)Util.demand(child_e);
    child_e = undecChild;
    return undecChild;
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_allAttrs();
      case 1: return getChild_search();
      case 2: return getChild_e();
      // Indices outside 0 to 2 yield null rather than throwing.
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored object unforced: a thunk, or the plain value once the matching getter
      // has run.
      case 0: return child_allAttrs;
      case 1: return child_search;
      case 2: return child_e;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a decoration site, so every index yields null.
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:env:getOccuringAttrDclHelp";
  }
  public static ConsCell invoke(final OriginContext originCtx, final Object c_allAttrs, final Object c_search, final Object c_e) {
    try {
      final DecoratedNode dn = new PgetOccuringAttrDclHelp(c_allAttrs, c_search, c_e).decorate(originCtx);
      // The order of checks matters: an empty e returns nil before found is evaluated; otherwise
      // an empty found recurses and a non-empty one is returned. For example, with e holding three
      // maps where only the second gives a non-empty found, the first call recurses once and the
      // second call returns its found list. The tail of e sits in a Thunk, so it is computed only
      // when the recursive call demands child 2.
      return ((Pnull.invoke(originCtx, dn.childAsIsLazy(2)).booleanValue()) ? ConsCell.nil : ((Pnull.invoke(originCtx, dn.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_195_2_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp)).booleanValue()) ? invoke(originCtx, dn.childAsIsLazy(0), dn.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return Ptail.invoke(originCtx, dn.childAsIsLazy(2));
        }
      })) : ((ConsCell)dn.localAsIs(Init.silver_compiler_definition_env_Env_sv_195_2_found__ON__silver_compiler_definition_env_getOccuringAttrDclHelp))));
    } catch (Throwable t) {
      // Each recursion level runs inside its own try, so a failure deep in the search arrives
      // wrapped in one TraceException per active call.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccuringAttrDclHelp", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    public  Factory() { super(); }
    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // Positional arguments map to allAttrs, search and e in that order; named arguments are
      // ignored.
      return PgetOccuringAttrDclHelp.invoke(originCtx, args[0], args[1], args[2]);
    }
    public final AppTypeRep getType() {
      // Encodes the type [String] -> String -> [Map String AttributeDclInfo] -> [AttributeDclInfo]
      // as nested applications of a three-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")));
    }
    public final String toString() {
      return "silver:compiler:definition:env:getOccuringAttrDclHelp";
    }
  }
}
