/*
 * The static invoke builds a fresh node from thirteen children, decorates it, and evaluates
 * ContentsPart_1 against that decorated node to produce a StringCatter. Any failure along the way
 * is wrapped with this function's name. The static arrays describe the children and locals and are
 * shared by every call, while the child fields belong to one node. Factory wraps invoke so that
 * generateContents can be passed as a value and applied to an array of children.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function generateContents: the text of the Abella encoding of one grammar. Its sections are built
 * lazily by the chain of parts that starts at ContentsPart_1, which reads the children of this
 * node through the decorated context.
 */
public final class PgenerateContents extends FunctionNode {
	/**
	 * Child indices. They must agree with the constructor order, both switch statements,
	 * childTypes, and the literal indices used elsewhere, such as childAsIsLazy(0) for the
	 * nonterminals and childAsIsLazy(9) for the function relation clauses.
	 */
	public static final int i_nonterminals = 0;
	public static final int i_attrs = 1;
	public static final int i_attrOccurrences = 2;
	public static final int i_inheritedAttrs = 3;
	public static final int i_localAttrs = 4;
	public static final int i_prods = 5;
	public static final int i_synAttrEqInfo = 6;
	public static final int i_inhAttrEqInfo = 7;
	public static final int i_localAttrDefs = 8;
	public static final int i_funRelClauses = 9;
	public static final int i_componentName = 10;
	public static final int i_env = 11;
	public static final int i_flowEnv = 12;
	/**
	 * The expected class of each child in index order: ten lists, the component name as a
	 * StringCatter, and env and flowEnv as plain Object.
	 */
	public static final Class<?>[] childTypes = {ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, StringCatter.class, Object.class, Object.class};
	/**
	 * The count of locals comes from Init, and every array sized by num_local_attrs follows that
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateContents;
	/**
	 * Local names by local index, read by getNameOfLocalAttr. The entries start null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, thirteen in all. Each row starts null until something assigns it, and
	 * getChildInheritedAttributes returns the row as it is, including null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[13][];
	/**
	 * Local attribute definitions by local index, returned by getLocal.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds the value given to the constructor, which may be a thunk. The
	 * field's getter overwrites it with the demanded result.
	 */
	private Object child_nonterminals;
	private Object child_attrs;
	private Object child_attrOccurrences;
	private Object child_inheritedAttrs;
	private Object child_localAttrs;
	private Object child_prods;
	private Object child_synAttrEqInfo;
	private Object child_inhAttrEqInfo;
	private Object child_localAttrDefs;
	private Object child_funRelClauses;
	private Object child_componentName;
	private Object child_env;
	private Object child_flowEnv;

	/**
	 * Stores the children as given, without demanding any of them.
	 */
	public PgenerateContents(final Object c_nonterminals, final Object c_attrs, final Object c_attrOccurrences, final Object c_inheritedAttrs, final Object c_localAttrs, final Object c_prods, final Object c_synAttrEqInfo, final Object c_inhAttrEqInfo, final Object c_localAttrDefs, final Object c_funRelClauses, final Object c_componentName, final Object c_env, final Object c_flowEnv) {
		super();
		child_nonterminals = c_nonterminals;
		child_attrs = c_attrs;
		child_attrOccurrences = c_attrOccurrences;
		child_inheritedAttrs = c_inheritedAttrs;
		child_localAttrs = c_localAttrs;
		child_prods = c_prods;
		child_synAttrEqInfo = c_synAttrEqInfo;
		child_inhAttrEqInfo = c_inhAttrEqInfo;
		child_localAttrDefs = c_localAttrDefs;
		child_funRelClauses = c_funRelClauses;
		child_componentName = c_componentName;
		child_env = c_env;
		child_flowEnv = c_flowEnv;
	}

	public final ConsCell getChild_nonterminals() {
		// Writing the demanded value back means later getter calls and getChildLazy see the result
		// instead of the original lazy value. The cast throws if the child is not a ConsCell.
		return (ConsCell) (child_nonterminals = Util.demand(child_nonterminals));
	}

	public final ConsCell getChild_attrs() {
		return (ConsCell) (child_attrs = Util.demand(child_attrs));
	}

	public final ConsCell getChild_attrOccurrences() {
		return (ConsCell) (child_attrOccurrences = Util.demand(child_attrOccurrences));
	}

	public final ConsCell getChild_inheritedAttrs() {
		return (ConsCell) (child_inheritedAttrs = Util.demand(child_inheritedAttrs));
	}

	public final ConsCell getChild_localAttrs() {
		return (ConsCell) (child_localAttrs = Util.demand(child_localAttrs));
	}

	public final ConsCell getChild_prods() {
		return (ConsCell) (child_prods = Util.demand(child_prods));
	}

	public final ConsCell getChild_synAttrEqInfo() {
		return (ConsCell) (child_synAttrEqInfo = Util.demand(child_synAttrEqInfo));
	}

	public final ConsCell getChild_inhAttrEqInfo() {
		return (ConsCell) (child_inhAttrEqInfo = Util.demand(child_inhAttrEqInfo));
	}

	public final ConsCell getChild_localAttrDefs() {
		return (ConsCell) (child_localAttrDefs = Util.demand(child_localAttrDefs));
	}

	public final ConsCell getChild_funRelClauses() {
		return (ConsCell) (child_funRelClauses = Util.demand(child_funRelClauses));
	}

	/**
	 * Follows the same pattern as the list getters, except the child must be a StringCatter.
	 */
	public final StringCatter getChild_componentName() {
		return (StringCatter) (child_componentName = Util.demand(child_componentName));
	}

	/**
	 * env and flowEnv are typed as Object, so their getters demand the value and store it with no
	 * narrower cast.
	 */
	public final Object getChild_env() {
		return (Object) (child_env = Util.demand(child_env));
	}

	public final Object getChild_flowEnv() {
		return (Object) (child_flowEnv = Util.demand(child_flowEnv));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_nonterminals();
		case 1: return getChild_attrs();
		case 2: return getChild_attrOccurrences();
		case 3: return getChild_inheritedAttrs();
		case 4: return getChild_localAttrs();
		case 5: return getChild_prods();
		case 6: return getChild_synAttrEqInfo();
		case 7: return getChild_inhAttrEqInfo();
		case 8: return getChild_localAttrDefs();
		case 9: return getChild_funRelClauses();
		case 10: return getChild_componentName();
		case 11: return getChild_env();
		case 12: return getChild_flowEnv();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_nonterminals;
		case 1: return child_attrs;
		case 2: return child_attrOccurrences;
		case 3: return child_inheritedAttrs;
		case 4: return child_localAttrs;
		case 5: return child_prods;
		case 6: return child_synAttrEqInfo;
		case 7: return child_inhAttrEqInfo;
		case 8: return child_localAttrDefs;
		case 9: return child_funRelClauses;
		case 10: return child_componentName;
		case 11: return child_env;
		case 12: return child_flowEnv;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 13;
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

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateContents";
	}

	/**
	 * Builds and decorates a fresh node on every call, so no child values are shared between
	 * calls.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_nonterminals, final Object c_attrs, final Object c_attrOccurrences, final Object c_inheritedAttrs, final Object c_localAttrs, final Object c_prods, final Object c_synAttrEqInfo, final Object c_inhAttrEqInfo, final Object c_localAttrDefs, final Object c_funRelClauses, final Object c_componentName, final Object c_env, final Object c_flowEnv) {
		try {
			final DecoratedNode context = new PgenerateContents(c_nonterminals, c_attrs, c_attrOccurrences, c_inheritedAttrs, c_localAttrs, c_prods, c_synAttrEqInfo, c_inhAttrEqInfo, c_localAttrDefs, c_funRelClauses, c_componentName, c_env, c_flowEnv).decorate(originCtx);
			// ContentsPart_1 is given the same originCtx and the decorated node. Demanding its
			// result here means errors raised while computing that result are caught below.
			return (StringCatter) Util.demand(new ContentsPart_1(originCtx, context).eval());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateContents", t);
		}
	}

	/**
	 * A shared factory instance, used to treat generateContents as a function value.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateContents.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(13, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep())), new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep())), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateContents";
		}
	}
}
