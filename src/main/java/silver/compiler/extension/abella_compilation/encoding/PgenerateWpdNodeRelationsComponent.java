/*
 * Builds one string for a component by applying PgenerateWpdNodeRelationsComponentGroup to each
 * element of this node's grouped local and joining the results with no separator. The five
 * children are stored unforced. invoke decorates the node, then reads the grouped and
 * associatedByGroups locals and child 4, the component, lazily from that context. Every group call
 * gets the same associatedByGroups value and component, so only the list element varies from one
 * call to the next.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pimplode;

public final class PgenerateWpdNodeRelationsComponent extends FunctionNode {

/**
 * Child positions 0 to 4, in constructor order; component is 4, the index invoke reads through
 * childAsIsLazy(4).
 */
public static final int i_attrOccurrences = 0;
public static final int i_localAttrs = 1;
public static final int i_associatedAttrs = 2;
public static final int i_env = 3;
public static final int i_component = 4;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponent;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Every argument is kept as given, possibly unevaluated, until a getter or the decorated context
 * forces it.
 */
public PgenerateWpdNodeRelationsComponent(final Object a_attrOccurrences, final Object a_localAttrs, final Object a_associatedAttrs, final Object a_env, final Object a_component) {
super();
this.child_attrOccurrences = a_attrOccurrences;
this.child_localAttrs = a_localAttrs;
this.child_associatedAttrs = a_associatedAttrs;
this.child_env = a_env;
this.child_component = a_component;
}

private Object child_attrOccurrences;
public final ConsCell getChild_attrOccurrences() {
  final ConsCell tmpChild = (ConsCell) Util.demand(this.child_attrOccurrences);
  this.child_attrOccurrences = tmpChild;
  return tmpChild;
}

private Object child_localAttrs;
public final ConsCell getChild_localAttrs() {
  final ConsCell tmpChild = (ConsCell) Util.demand(this.child_localAttrs);
  this.child_localAttrs = tmpChild;
  return tmpChild;
}

private Object child_associatedAttrs;
public final ConsCell getChild_associatedAttrs() {
  final ConsCell tmpChild = (ConsCell) Util.demand(this.child_associatedAttrs);
  this.child_associatedAttrs = tmpChild;
  return tmpChild;
}

private Object child_env;
/**
 * env is the only child forced to a DecoratedNode; the forced value is cached in the field like
 * the others.
 */
public final DecoratedNode getChild_env() {
  final DecoratedNode tmpChild = (DecoratedNode) Util.demand(this.child_env);
  this.child_env = tmpChild;
  return tmpChild;
}

private Object child_component;
public final StringCatter getChild_component() {
  final StringCatter tmpChild = (StringCatter) Util.demand(this.child_component);
  this.child_component = tmpChild;
  return tmpChild;
}

public Object getChild(final int i) {
  switch(i) {
  case 0: return getChild_attrOccurrences();
  case 1: return getChild_localAttrs();
  case 2: return getChild_associatedAttrs();
  case 3: return getChild_env();
  case 4: return getChild_component();
  // Indices outside 0 to 4 give null.
  default: return null;
  }
}

public Object getChildLazy(final int i) {
  switch(i) {
  case 0: return this.child_attrOccurrences;
  case 1: return this.child_localAttrs;
  case 2: return this.child_associatedAttrs;
  case 3: return this.child_env;
  case 4: return this.child_component;
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 5;
}

public Lazy[] getLocalInheritedAttributes(final int i) {
  return this.localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
  return this.childInheritedAttributes[i];
}

public Lazy getLocal(final int i) {
  return this.localAttributes[i];
}

public final int getNumberOfLocalAttrs() {
  return this.num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return this.occurs_local[i];
}

@Override
public String getName() {
  return "silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponent";
}


/**
 * All five arguments go into the node, but the body reads only two locals and child 4 directly
 * from the decorated context.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object a_attrOccurrences, final Object a_localAttrs, final Object a_associatedAttrs, final Object a_env, final Object a_component) {
try {
  final DecoratedNode context = new PgenerateWpdNodeRelationsComponent(a_attrOccurrences, a_localAttrs, a_associatedAttrs, a_env, a_component).decorate(originCtx);
// implode with an empty separator concatenates the mapped strings in list order; for example,
// group results "A" and "B" give "AB", and an empty grouped list gives "".
return (StringCatter) Pimplode.invoke(originCtx, new StringCatter(""), new Thunk(new Thunk.Evaluable<Object>(){
  public final Object eval() {
    // Maps the partially applied group function over the grouped local, giving one string per
    // group.
    return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {
  new Thunk(new Thunk.Evaluable<Object>(){
  public final Object eval() {
    // Fixes argument positions 1 and 2 to associatedByGroups and the component, leaving the
    // remaining position to be filled by each element of grouped.
    return PgenerateWpdNodeRelationsComponentGroup.factory.invokePartial(new int[] {1,2}, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_292_2_associatedByGroups__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponent), context.childAsIsLazy(4)});
  }
}),
  context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_287_2_grouped__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponent)
}, null);
  }
}));
} catch (final Throwable t) {
  // Any failure while building or joining the group strings is rethrown as a TraceException naming
  // this function.
  throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponent", t);
}
}


public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are taken positionally in constructor order, and annotations are ignored.
		return PgenerateWpdNodeRelationsComponent.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
	}
	public final AppTypeRep getType() {
		// Describes a five-argument function: two lists of pairs of String and a list of String
		// and AbellaType pairs, a list of pairs of String and a String list, a decorated Env, and
		// a String, returning a String.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponent";
	}
}
}
