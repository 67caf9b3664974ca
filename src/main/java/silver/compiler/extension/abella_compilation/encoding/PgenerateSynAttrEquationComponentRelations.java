/*
 * Produces one string of relation text for a component by decorating a two-child function node and
 * handing the work to PgenerateSynAttrEquationComponentRelations_help. invoke builds the node from
 * a clause list and a component name. It reads the node's attrGroups local and passes it, with the
 * still-unforced component child, to the helper, then returns the helper's string unchanged.
 * Factory offers the same call to callers that hold the children as an array.
 */
package silver.compiler.extension.abella_compilation.encoding;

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
import common.Util;
import common.exceptions.TraceException;

public final class PgenerateSynAttrEquationComponentRelations extends FunctionNode {

/**
 * Child positions used by getChild and getChildLazy: clauses is 0 and component is 1.
 */
public static final int i_clauses = 0;
public static final int i_component = 1;
/**
 * Sizes every per-local table below, and getNumberOfLocalAttrs returns the same count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateSynAttrEquationComponentRelations;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so every instance shares them; the accessors below index them directly,
 * and an index outside a table throws ArrayIndexOutOfBoundsException.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Both arguments are stored as given, possibly unevaluated, and nothing is forced until a getter
 * or the decorated node asks for it.
 */
public PgenerateSynAttrEquationComponentRelations(final Object a_clauses, final Object a_component) {
super();
this.child_clauses = a_clauses;
this.child_component = a_component;
}

private Object child_clauses;
public final ConsCell getChild_clauses() {
  // Util.demand forces the stored value and the result overwrites the field, so later calls reuse
  // it without forcing again; a value of another type fails here with ClassCastException.
  final ConsCell tmpChild = (ConsCell) Util.demand(this.child_clauses);
  this.child_clauses = tmpChild;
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
  case 0: return getChild_clauses();
  case 1: return getChild_component();
  // Any index other than 0 or 1 gives null rather than an exception.
  default: return null;
  }
}

/**
 * Unlike getChild, this returns whatever the field holds now, which may still be unevaluated.
 */
public Object getChildLazy(final int i) {
  switch(i) {
  case 0: return this.child_clauses;
  case 1: return this.child_component;
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 2;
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
  return "silver:compiler:extension:abella_compilation:encoding:generateSynAttrEquationComponentRelations";
}


public static StringCatter invoke(final OriginContext originCtx, final Object a_clauses, final Object a_component) {
try {
  final DecoratedNode context = new PgenerateSynAttrEquationComponentRelations(a_clauses, a_component).decorate(originCtx);
// The attrGroups local and child 1 both go across lazily, so the helper forces them only when it
// needs them.
return (StringCatter) PgenerateSynAttrEquationComponentRelations_help.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1176_2_attrGroups__ON__silver_compiler_extension_abella_compilation_encoding_generateSynAttrEquationComponentRelations), context.childAsIsLazy(1));
} catch (final Throwable t) {
  // Any failure, including one raised inside the helper, is rethrown as a TraceException that
  // names this function and keeps the original as its cause.
  throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateSynAttrEquationComponentRelations", t);
}
}


public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are read by position, clauses first and component second; annotations are
		// ignored.
		return PgenerateSynAttrEquationComponentRelations.invoke(originCtx, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// Describes a two-argument function taking a list of pairs of String with a pair of
		// AbellaType and a DefClause list, then a String, and returning a String.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:encoding:generateSynAttrEquationComponentRelations";
	}
}
}
