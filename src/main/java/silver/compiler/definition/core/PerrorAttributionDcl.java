/*
 * Defines the errorAttributionDcl production of AGDcl, a declaration node stating that an
 * attribute occurs on a nonterminal. It carries a prepared list of messages (msg), an attribute
 * name that arrives already decorated (at), and the type expressions and nonterminal name of the
 * declaration. Nodes are built through the constructors, Factory.invoke, Prodleton.reify or
 * constructDirect, and each path stores children as possibly lazy objects that the child getters
 * force on first use. initProductionAttributeDefinitions fills the shared static tables with an
 * unparse string, an empty occursDefs base, env equations for the attl, nt and nttl children, and
 * three pieces of the errors collection. Those error pieces are msg itself, the lookup errors for
 * nt joined with nttl's type-variable errors, and a check that the count and kinds of nttl's types
 * match the first declaration found for nt.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * hasForward returns false, so every attribute this node answers must come from the equations in
 * the static tables, which all instances of the class share.
 */
public final class PerrorAttributionDcl extends NAGDcl {

	/**
	 * Used when the production is applied as a function value; its invoke gives each new node a
	 * construction origin taken from the calling context.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	/**
	 * Runtime type information for this production, used by reflection, reification and child-name
	 * lookups.
	 */
	public static final RTTIManager.Prodleton<PerrorAttributionDcl> prodleton = new Prodleton();

	/* Children fields, and their methods */
	public static final int i_msg = 0;
	/**
	 * These indices fix the meaning of positions 0 to 4 in childNames, childTypes,
	 * childInheritedAttributes and the constructor argument order, so all of them must change
	 * together.
	 */
	public static final int i_at = 1;
	public static final int i_attl = 2;
	public static final int i_nt = 3;
	public static final int i_nttl = 4;
	/**
	 * Holds either a pending computation or the value it produced; the getter overwrites it with
	 * the forced value so later calls skip the demand.
	 */
	private Object child_msg;
	public final ConsCell getChild_msg() {
		// demand forces the stored object if it is still pending; the cast then fails at runtime
		// if the child is not a list.
		ConsCell result = (ConsCell) common.Util.demand(child_msg);
		this.child_msg = result;
		return result;
	}
	private Object child_at;
	/**
	 * at is stored as an already decorated QName, so callers read its attributes directly instead
	 * of decorating it here.
	 */
	public final DecoratedNode getChild_at() {
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_at);
		this.child_at = result;
		return result;
	}
	private Object child_attl;
	/**
	 * Same force-and-cache pattern as the other getters, for the type expressions that follow the
	 * attribute name.
	 */
	public final NBracketedOptTypeExprs getChild_attl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_attl);
		this.child_attl = result;
		return result;
	}
	private Object child_nt;
	/**
	 * The nonterminal name; it is decorated with env from this node (see the equation for child 3
	 * below).
	 */
	public final NQName getChild_nt() {
		NQName result = (NQName) common.Util.demand(child_nt);
		this.child_nt = result;
		return result;
	}
	private Object child_nttl;
	/**
	 * The type expressions after the nonterminal name; their types and kinds feed the kind check
	 * in the errors collection.
	 */
	public final NBracketedOptTypeExprs getChild_nttl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_nttl);
		this.child_nttl = result;
		return result;
	}

	/**
	 * Child names in index order, used by reflection and by ChildReifyTraceException messages; the
	 * order must match the i_ constants.
	 */
	public static final String[] childNames = {
		"msg",
		"at",
		"attl",
		"nt",
		"nttl",
	};
	/**
	 * A null entry marks a child whose type is not a plain nonterminal: msg is a list of messages
	 * and at is a decorated reference.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		"silver:compiler:definition:core:QName",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
	};
	/**
	 * Only msg is reported non-decorable; any index outside 0 to 4 also gives false rather than
	 * throwing.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
		case (0): { return false; }
		case (1): { return true; }
		case (2): { return true; }
		case (3): { return true; }
		case (4): { return true; }
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter, so the field is replaced by its value as a side effect;
	 * an unknown index gives null.
	 */
	public Object getChild(int index) {
		switch (index) {
		case (0): { return getChild_msg(); }
		case (1): { return getChild_at(); }
		case (2): { return getChild_attl(); }
		case (3): { return getChild_nt(); }
		case (4): { return getChild_nttl(); }
		default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result is a pending computation until the
	 * matching getter has been called once.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case (0): { return child_msg; }
		case (1): { return child_at; }
		case (2): { return child_attl; }
		case (3): { return child_nt; }
		case (4): { return child_nttl; }
		default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}

	/* Synthesized attributes */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * The table is static and indexed by AGDcl synthesized attribute numbers; an entry stays null
	 * unless initProductionAttributeDefinitions assigns it.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/* Local attributes */
	public boolean isLocalDecorable(int i) {
		// Looks up the static flag table, so an index at or beyond num_local_attrs throws
		// ArrayIndexOutOfBoundsException.
		return localDecorable[i];
	}
	/**
	 * The count comes from the Init class, so every local table below is sized once when this
	 * class loads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorAttributionDcl;
	/**
	 * Local attribute names by index, returned by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One flag per local attribute; entries default to false until something sets them.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local attribute equations by index, shared by all nodes of this production.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	/**
	 * Decoration sites for locals, indexed like localAttributes.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	/**
	 * Inner arrays are not allocated here, so getLocalInheritedAttributes returns null for a local
	 * whose row was never assigned.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	/**
	 * Returns the static count, the same for every instance.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Indexes occurs_local directly, so it returns null for a local whose name was never filled
	 * in.
	 */
	public final String getNameOfLocalAttr(int attrIndex) {
		return occurs_local[attrIndex];
	}

	/* Inherited attributes */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	/**
	 * One row per child index; the static block allocates rows 1 to 4, so row 0 for the
	 * undecorated msg child stays null.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * One entry per child in index order; every entry here is -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1,
	};
	/**
	 * Sized to the local attribute count; its elements start at 0 and this file assigns none of
	 * them.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/* Forward */
	public String getName() { return "silver:compiler:definition:core:errorAttributionDcl"; }
	/**
	 * Gets the undecorated form by asking the context's forward parent to undecorate, not by
	 * rebuilding this node from its children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	/**
	 * Builds a copy whose origin points back at this node. msg and at are passed through
	 * unchanged, while attl, nt and nttl are forced and duplicated with no redex, so the copy
	 * shares the message list and the decorated name with the source node.
	 */
	@SuppressWarnings("unchecked")
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex the origin records both this node and the redex, with notes used for both
		// note slots; without one it records only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorAttributionDcl(oi, this.isUnique, child_msg, child_at, getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
	}
	/**
	 * Reuses all five child fields as they are, pending computations included, so nothing is
	 * forced or copied; only the origin changes.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PerrorAttributionDcl(oi, this.isUnique, child_msg, child_at, child_attl, child_nt, child_nttl);
	}
	/**
	 * Every node of this production has the nonterminal type AGDcl, whatever its children are.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * The main constructor stores the children without forcing or checking them; a wrong type only
	 * shows up when a getter casts it.
	 */
	public PerrorAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		super(origin, isUniqueInvocation);
		this.child_msg = c_msg;
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PerrorAttributionDcl(final NOriginInfo origin, final Object c_msg, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(origin, false, c_msg, c_at, c_attl, c_nt, c_nttl);
	}
	/**
	 * Leaves the origin null.
	 */
	public PerrorAttributionDcl(final boolean isUniqueInvocation, final Object c_msg, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(null, isUniqueInvocation, c_msg, c_at, c_attl, c_nt, c_nttl);
	}
	/**
	 * Leaves the origin null and isUniqueInvocation false; constructDirect uses this form.
	 */
	public PerrorAttributionDcl(final Object c_msg, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(null, c_msg, c_at, c_attl, c_nt, c_nttl);
	}

	/**
	 * The runtime should check this before calling evalForward, which always throws for this
	 * production.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if something tries to forward despite hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:errorAttributionDcl erroneously claimed to forward");
	}

	/**
	 * Returns the static array shared by all instances.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	static {
		// Rows are sized by each child nonterminal's inherited attribute count. They must exist
		// before initProductionAttributeDefinitions writes into rows 2, 3 and 4, and the static
		// block guarantees that because it runs when the class is first initialized.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}
	/**
	 * Reflection support: builds nodes from ASTs and describes the production's signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorAttributionDcl> {
		/**
		 * Checks the requested type, the child count and the annotations before it reifies each
		 * child, so a malformed AST fails with a SilverError before any child work is done.
		 */
		public PerrorAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; otherwise mismatched arrays go on to the
			// name comparison.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// unify lets a type variable in resultType bind to AGDcl, while a request for a
			// different concrete nonterminal throws.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:definition:core:errorAttributionDcl AST.");
			}
			// For example, an AST with four children throws here with a message naming both
			// counts, 5 and 4.
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:core:errorAttributionDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so the expected list is empty.
			String[] expectedAnnotationNames = {
			};
			// Arrays.equals compares in order, so any supplied annotation name makes the arrays
			// differ and throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
 				throw new SilverError("Production silver:compiler:definition:core:errorAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Initialized to null so each can be assigned inside its own try block and then passed
			// to the constructor.
			Object c_msg = null;
			Object c_at = null;
			Object c_attl = null;
			Object c_nt = null;
			Object c_nttl = null;
			try {
				// msg is reified as a list of silver:langutil:Message, matching the [Message] type
				// in the signature.
				c_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")) , childASTs[i_msg]);
			} catch (SilverException s) {
				// Wraps the failure with the production name, the child name, the total of 5
				// children and this child's index, so the trace shows which child failed to reify.
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "msg", 5, 0, s);
			}
			try {
				// at is reified as a decorated QName, matching the @at marker in getTypeUnparse.
				c_at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")) , childASTs[i_at]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "at", 5, 1, s);
			}
			try {
				// attl is reified as an undecorated BracketedOptTypeExprs.
				c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs") , childASTs[i_attl]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "attl", 5, 2, s);
			}
			try {
				// nt is reified as a plain QName and is decorated later with env from this node.
				c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName") , childASTs[i_nt]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "nt", 5, 3, s);
			}
			try {
				// nttl uses the same type as attl but reports index 4 on failure.
				c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs") , childASTs[i_nttl]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "nttl", 5, 4, s);
			}
			// The origin records the source AST and the rules and is marked as coming from
			// reification.
			return new PerrorAttributionDcl(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_msg, c_at, c_attl, c_nt, c_nttl
			);
		}
		/**
		 * Reads children by position in index order and ignores annotations; the node gets no
		 * origin.
		 */
		public PerrorAttributionDcl constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			Object c_msg = children[counter++];
			Object c_at = children[counter++];
			Object c_attl = children[counter++];
			Object c_nt = children[counter++];
			Object c_nttl = children[counter++];
			counter = 0;
			return new PerrorAttributionDcl(
				c_msg, c_at, c_attl, c_nt, c_nttl
			);
		}
		/**
		 * Same full production name as getName on the node.
		 */
		public String getName() {
			return "silver:compiler:definition:core:errorAttributionDcl";
		}
		/**
		 * Links the production to the shared AGDcl type information.
		 */
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			// The @ before at shows that this child arrives decorated, which matches its
			// DecoratedTypeRep in reify and getType.
			return "top::AGDcl ::= msg::[Message] @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
		}
		/**
		 * Must agree with getNumberOfChildren and with the count checked in reify.
		 */
		public int getChildCount() {
			return 5;
		}
		/**
		 * Zero, which agrees with the empty expectedAnnotationNames in reify.
		 */
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the inherited-attribute name table reached through this class.
		 */
		public String[] getOccursInh() {
			return PerrorAttributionDcl.occurs_inh;
		}
		/**
		 * Returns the shared array itself, so a caller that changes it changes it for all users.
		 */
		public String[] getChildNames() {
			return childNames;
		}
		/**
		 * Returns the shared array, null entries included.
		 */
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Exposes the static equation table that initProductionAttributeDefinitions fills.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the same singleton.
	 */
	public RTTIManager.Prodleton<PerrorAttributionDcl> getProdleton() {
		return PerrorAttributionDcl.prodleton;
	}
	/**
	 * Applies the production as a five-argument function value.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Children are taken by position, 0 to 4, and annotations are ignored; the origin comes
		 * from makeNewConstructionOrigin on the caller's context.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorAttributionDcl(originCtx.makeNewConstructionOrigin(true),
				children[0],
				children[1],
				children[2],
				children[3],
				children[4]);
		}
		/**
		 * Builds the curried type one argument at a time: the innermost AppTypeRep applies a
		 * five-parameter function type to [Message], and each outer layer adds the next parameter
		 * (decorated QName, BracketedOptTypeExprs, QName, BracketedOptTypeExprs) before the last
		 * supplies the AGDcl result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}),
				new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))),
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
				new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
				new BaseTypeRep("silver:compiler:definition:core:QName")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
				new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		/**
		 * Used as the printed name of the function value.
		 */
		public final String toString() {
			return "silver:compiler:definition:core:errorAttributionDcl";
		}
	}
	/**
	 * Sized by the inherited attribute count for AGDcl and returned by
	 * getForwardInheritedAttributes; no entries are assigned in this file.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * One flag per local attribute; all stay false in this file.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	/**
	 * Fills the static equation tables, so it must run once before any node is evaluated. The null
	 * checks before each collection let several contributors share one collection object rather
	 * than replace it.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built by right-nested string appends. For at unparsing to "a", attl to "<T>",
		// nt to "Foo" and nttl to "<x>", the result is "attribute a<T> occurs on Foo<x>;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// "attribute "++at.unparse++attl.unparse++" occurs on "++nt.unparse++nttl.unparse++";"
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new StringCatter("attribute "), new Thunk(new Evaluable<Object>() {
					public final Object eval() {
						// Reads unparse from the already decorated at child (index 1) and leaves
						// it unforced until the append needs it.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new StringCatter(" occurs on "), new Thunk(new Evaluable<Object>() {
											public final Object eval() {
												// Reads unparse from the nt child, index 3, which is
												// decorated with this node's env.
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Evaluable<Object>() {
													public final Object eval() {
														// The last append joins nttl's unparse with the
														// closing semicolon.
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";") }, null);
													}
												}) }, null);
											}
										}) }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
			// Reports where in the grammar source this equation is defined, for use in
			// diagnostics.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(144),
					java.lang.Integer.valueOf(16),
					java.lang.Integer.valueOf(144),
					java.lang.Integer.valueOf(112),
					java.lang.Integer.valueOf(6698),
					java.lang.Integer.valueOf(6794));
			}
		};
		// Creates the occursDefs collection only if no other contributor has created it yet.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// nil()
				return ConsCell.nil;
			}
			// Source location of the occursDefs equation.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(145),
					java.lang.Integer.valueOf(20),
					java.lang.Integer.valueOf(145),
					java.lang.Integer.valueOf(22),
					java.lang.Integer.valueOf(6816),
					java.lang.Integer.valueOf(6818));
			}
		});
		// Creates the errors collection on first use; the later pieces are added to the same
		// object.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// msg
				return context.childAsIs(i_msg);
			}
			// Source location of the msg piece.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(146),
					java.lang.Integer.valueOf(16),
					java.lang.Integer.valueOf(146),
					java.lang.Integer.valueOf(19),
					java.lang.Integer.valueOf(6836),
					java.lang.Integer.valueOf(6839));
			}
		});
		// nttl's initialEnv is the surrounding env of this declaration.
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// env
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(148),
					java.lang.Integer.valueOf(20),
					java.lang.Integer.valueOf(148),
					java.lang.Integer.valueOf(27),
					java.lang.Integer.valueOf(6864),
					java.lang.Integer.valueOf(6871));
			}
		};
		// attl is decorated with the type variables that nttl binds, so names introduced in the
		// nonterminal's type list are in scope for the attribute's type arguments.
		childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// nttl.envBindingTyVars
				return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(149),
					java.lang.Integer.valueOf(13),
					java.lang.Integer.valueOf(149),
					java.lang.Integer.valueOf(34),
					java.lang.Integer.valueOf(6886),
					java.lang.Integer.valueOf(6907));
			}
		};
		// nt is resolved in the surrounding env of the declaration, not in the one extended with
		// nttl's type variables.
		childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// env
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(150),
					java.lang.Integer.valueOf(11),
					java.lang.Integer.valueOf(150),
					java.lang.Integer.valueOf(18),
					java.lang.Integer.valueOf(6920),
					java.lang.Integer.valueOf(6927));
			}
		};
		// nttl's env is the value of its own envBindingTyVars attribute.
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// nttl.envBindingTyVars
				return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(151),
					java.lang.Integer.valueOf(13),
					java.lang.Integer.valueOf(151),
					java.lang.Integer.valueOf(34),
					java.lang.Integer.valueOf(6942),
					java.lang.Integer.valueOf(6963));
			}
		};
		// Same create-once check as before, so this piece joins the msg piece in one collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// nt.lookupType.errors ++ nttl.errorsTyVars
				return ((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
					public final Object eval() {
						// Copies the lookupType result through attrAccessCopy and reads its
						// errors; this runs only when the appended list is demanded.
						return ((NQNameLookup)new OriginContext(context.getNode(),  null).attrAccessCopy((NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
			}
			// Source location of the lookup-errors piece.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(156),
					java.lang.Integer.valueOf(4),
					java.lang.Integer.valueOf(158),
					java.lang.Integer.valueOf(21),
					java.lang.Integer.valueOf(7093),
					java.lang.Integer.valueOf(7203));
			}
		});
		// The third piece checks the count and kinds of nttl's types against the first declaration
		// found for nt.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// case nt.lookupType.dcls of
				// | ntDcl(_, ks, _, _, _) :: _ ->
				//     if length(ks) != length(nttl.types)
				//     then [errFromOrigin(nt, nt.name ++ " expects " ++ toString(length(ks)) ++ " type variables, but " ++ toString(length(nttl.types)) ++ " were provided.")]
				//     else if ks != map((.kindrep), nttl.types)
				//     then [errFromOrigin(nt, nt.name ++ " had kind " ++ foldr(arrowKind, starKind(), ks).typepp ++ " but type variable(s) have kind(s) " ++ implode(", ", map(compose(prettyKind, (.kindrep)), nttl.types)) ++ ".")]
				//     else []
				// | _ -> []
				// end
				return new Thunk(new Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// The scrutinee is the list of declarations that nt.lookupType finds.
						Thunk<ConsCell> matchExpr = new Thunk(new Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)((NQNameLookup)new OriginContext(context.getNode(),  null).attrAccessCopy((NQNameLookup)context.childDecorated(i_nt).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
							}
						});
						return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// The fallback for the whole match yields the empty list, so an
								// unknown nt or an unmatched declaration adds nothing here; lookup
								// failures are reported by the second piece.
								Thunk<ConsCell> matchFail1 = new Thunk(new Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
											public final ConsCell eval() {
												new Thunk(new Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),  null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:OccursDcl.sv:162:4\n")));
													}
												});
												return ConsCell.nil; }
										}).eval();
									}
								});
								// Matches the declaration list: a non-empty list inspects only its
								// head, and an empty list goes to matchFail1.
								return new PatternLazy<ConsCell, ConsCell>() {
									public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
										final ConsCell scrutinee = scrutineeIter;
										if (!scrutineeIter.nil()) {
											// Only the first declaration is examined; later ones
											// never affect this check.
											final Thunk<NTypeDclInfo> scrutineeThunk = new Thunk(new Evaluable<NTypeDclInfo>() {
												public final NTypeDclInfo eval() {
													return (NTypeDclInfo)scrutinee.head();
												}
											});
											new Thunk(new Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
												public final ConsCell eval() {
													// The inner match falls back to the outer fallback,
													// which gives the empty list.
													Thunk<ConsCell> matchFail2 = new Thunk(new Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return (ConsCell)matchFail1.eval();
														}
													});
													// Matches the decorated head declaration against
													// ntDcl and unwraps forwarding until it matches or
													// runs out.
													return new PatternLazy<DecoratedNode, ConsCell>() {
														public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
															// Each pass tries the current node; if it is not an
															// ntDcl and has a forward, the loop moves to the
															// forward and tries again.
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																Node scrutineeNode = scrutinee.getNode();
																// Only an ntDcl node binds ks; other kinds of
																// declaration go on to the forwarding check below.
																if (scrutineeNode instanceof PntDcl) {
																	new Thunk(new Evaluable<StringCatter>() {
																		public final StringCatter eval() {
																			return (StringCatter)scrutinee.childAsIs(0);
																		}
																	});
																	// ks is child 1 of the ntDcl, the list of kinds the
																	// declaration expects; the other children are
																	// wrapped in thunks but never forced.
																	final Thunk<ConsCell> pvKs = new Thunk(new Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			return (ConsCell)scrutinee.childAsIs(1);
																		}
																	});
																	new Thunk(new Evaluable<Boolean>() {
																		public final Boolean eval() {
																			return (Boolean)scrutinee.childAsIs(2);
																		}
																	});
																	new Thunk(new Evaluable<Boolean>() {
																		public final Boolean eval() {
																			return (Boolean)scrutinee.childAsIs(3);
																		}
																	});
																	new Thunk(new Evaluable<Boolean>() {
																		public final Boolean eval() {
																			return (Boolean)scrutinee.childAsIs(4);
																		}
																	});
																	return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			// matchFail3 to matchFail8 each delegate to the one
																			// before, so every failure path inside the ntDcl
																			// case ends in matchFail2 and gives the empty list.
																			Thunk<ConsCell> matchFail3 = new Thunk(new Evaluable<ConsCell>() {
																				public final ConsCell eval() {
																					return (ConsCell)matchFail2.eval();
																				}
																			});
																			return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																				public final ConsCell eval() {
																					Thunk<ConsCell> matchFail4 = new Thunk(new Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							return (ConsCell)matchFail3.eval();
																						}
																					});
																					return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							Thunk<ConsCell> matchFail5 = new Thunk(new Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									return (ConsCell)matchFail4.eval();
																								}
																							});
																							return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									Thunk<ConsCell> matchFail6 = new Thunk(new Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return (ConsCell)matchFail5.eval();
																										}
																									});
																									return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											Thunk<ConsCell> matchFail7 = new Thunk(new Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return (ConsCell)matchFail6.eval();
																												}
																											});
																											return (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													Thunk<ConsCell> matchFail8 = new Thunk(new Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															return (ConsCell)matchFail7.eval();
																														}
																													});
																													// First test: the number of expected kinds against
																													// the number of types given in nttl.
																													return ((Boolean)new Thunk(new Evaluable<Boolean>() {
																														public final Boolean eval() {
																															// A fresh thunk over ks, so forcing it for length
																															// leaves pvKs shared with the other branches.
																															Thunk<ConsCell> lengthKs = new Thunk(new Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return (ConsCell)pvKs.eval();
																																}
																															});
																															// Compares length(ks) with length(nttl.types); with
																															// ks of length 2 and one type given, 2 != 1 and the
																															// count error branch is chosen.
																															return ((java.lang.Integer)((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] { lengthKs }, null)).intValue() != ((java.lang.Integer)((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null)).intValue();
																														}
																													}).eval()).booleanValue() ? (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															Thunk<ConsCell> lengthMismatchKs = new Thunk(new Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return (ConsCell)pvKs.eval();
																																}
																															});
																															// Gives a one-element error list; the tail is the
																															// empty list.
																															return new ConsCell(new Thunk(new Evaluable<Object>() {
																																public final Object eval() {
																																	// errFromOrigin takes the decorated nt child as its
																																	// origin, so the error points at the nonterminal
																																	// name.
																																	return PerrFromOrigin.invoke(new OriginContext(context.getNode(),  null), context.childDecoratedLazy(i_nt), new Thunk(new Evaluable<Object>() {
																																		public final Object eval() {
																																			// Builds nt.name ++ " expects " ++ length(ks) ++ "
																																			// type variables, but " ++ length(nttl.types) ++ "
																																			// were provided.", for example "Pair expects 2 type
																																			// variables, but 1 were provided." for name Pair,
																																			// two kinds and one type.
																																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Evaluable<Object>() {
																																				public final Object eval() {
																																					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new StringCatter(" expects "), new Thunk(new Evaluable<Object>() {
																																						public final Object eval() {
																																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																								public final Object eval() {
																																									// Converts the length of ks to its decimal string
																																									// through the ConvertiblePrim Integer instance.
																																									return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																										public final Object eval() {
																																											return ((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] { lengthMismatchKs }, null);
																																										}
																																									}) }, null);
																																								}
																																							}), new Thunk(new Evaluable<Object>() {
																																								public final Object eval() {
																																									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new StringCatter(" type variables, but "), new Thunk(new Evaluable<Object>() {
																																										public final Object eval() {
																																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																												public final Object eval() {
																																													return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																														public final Object eval() {
																																															// Counts nttl.types a second time for the message,
																																															// lazily.
																																															return ((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
																																														}
																																													}) }, null);
																																												}
																																											}), new StringCatter(" were provided.") }, null);
																																										}
																																									}) }, null);
																																								}
																																							}) }, null);
																																						}
																																					}) }, null);
																																				}
																																			}) }, null);
																																		}
																																	}));
																																}
																															}), ConsCell.nil);
																														}
																													}).eval() : ((Boolean)new Thunk(new Evaluable<Boolean>() {
																														// Reached only when the lengths match; it then
																														// compares the kinds element by element.
																														public final Boolean eval() {
																															Thunk<ConsCell> neqKs = new Thunk(new Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return (ConsCell)pvKs.eval();
																																}
																															});
																															// neq on lists uses an Eq instance for Kind built
																															// from its compareTo and isEqual attributes; the
																															// right operand is the kindrep of each type in
																															// nttl.types.
																															return (Boolean)((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(),  null), new Object[] { neqKs, new Thunk(new Evaluable<Object>() {
																																public final Object eval() {
																																	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),  null), new Object[] { new NodeFactory<NKind>() {
																																		// The lambda decorates each Type with this node's
																																		// context and copies out its kindrep.
																																		public final NKind invoke(final OriginContext origin, final Object[] anno_args, final Object[] namedNames) {
																																			// t.kindrep
																																			return (NKind)origin.attrAccessCopy((NKind)((Decorable)common.Util.demandIndex(anno_args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
																																		}
																																		// Describes the lambda as a function from Type to
																																		// Kind.
																																		public final TypeRep getType() {
																																			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
																																		}
																																		public final String toString() {
																																			// The printed name of the lambda value.
																																			return "lambda at silver:compiler:definition:core:OccursDcl.sv:167:48";
																																		}
																																	}, context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
																																}
																															}) }, null);
																														}
																													}).eval()).booleanValue() ? (ConsCell)new Thunk(new Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															Thunk<ConsCell> kindKs = new Thunk(new Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return (ConsCell)pvKs.eval();
																																}
																															});
																															// Kind error: again a single message whose origin is
																															// the nt child.
																															return new ConsCell(new Thunk(new Evaluable<Object>() {
																																public final Object eval() {
																																	return PerrFromOrigin.invoke(new OriginContext(context.getNode(),  null), context.childDecoratedLazy(i_nt), new Thunk(new Evaluable<Object>() {
																																		public final Object eval() {
																																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Evaluable<Object>() {
																																				public final Object eval() {
																																					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new StringCatter(" had kind "), new Thunk(new Evaluable<Object>() {
																																						public final Object eval() {
																																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																								public final Object eval() {
																																									// foldr(arrowKind, starKind(), ks) turns the
																																									// expected kinds into one kind: for ks = [k1, k2] it
																																									// builds arrowKind(k1, arrowKind(k2, starKind())),
																																									// which is then decorated so its typepp string can
																																									// be read.
																																									return ((Decorable)common.Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(),  null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(),  null).makeNewConstructionOrigin(true), false), kindKs))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
																																								}
																																							}), new Thunk(new Evaluable<Object>() {
																																								public final Object eval() {
																																									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new StringCatter(" but type variable(s) have kind(s) "), new Thunk(new Evaluable<Object>() {
																																										public final Object eval() {
																																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																												public final Object eval() {
																																													// implode joins the pretty kinds of the given types
																																													// with ", ", so three types give three kind strings
																																													// separated by two commas.
																																													return Pimplode.invoke(new OriginContext(context.getNode(),  null), new StringCatter(", "), new Thunk(new Evaluable<Object>() {
																																														public final Object eval() {
																																															return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),  null), new Object[] { new Thunk(new Evaluable<Object>() {
																																																public final Object eval() {
																																																	// compose applies the kindrep lambda first and then
																																																	// prettyKind, mapping each Type to a printable kind.
																																																	return common.Util.uncheckedCast(Pcompose.invoke(new OriginContext(context.getNode(),  null), PprettyKind.factory, new NodeFactory<NKind>() {
																																																		public final NKind invoke(final OriginContext origin, final Object[] anno_args, final Object[] namedNames) {
																																																			// t.kindrep
																																																			return (NKind)origin.attrAccessCopy((NKind)((Decorable)common.Util.demandIndex(anno_args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
																																																		}
																																																		// Type to Kind, the same as the lambda in the neq
																																																		// comparison.
																																																		public final TypeRep getType() {
																																																			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
																																																		}
																																																		public final String toString() {
																																																			// The printed name of this second kindrep lambda.
																																																			return "lambda at silver:compiler:definition:core:OccursDcl.sv:162:4";
																																																		}
																																																	}));
																																																}
																																															}), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
																																														}
																																													}));
																																												}
																																											}), new StringCatter(".") }, null);
																																										}
																																									}) }, null);
																																								}
																																							}) }, null);
																																						}
																																					}) }, null);
																																				}
																																			}) }, null);
																																		}
																																	}));
																																}
																															}), ConsCell.nil);
																														}
																													}).eval() : (ConsCell)matchFail8.eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// A non-ntDcl head without a forward ends the match
																// with the empty list; one that forwards is retried
																// as its forward, so a declaration forwarding to an
																// ntDcl is still checked.
																if (!scrutineeIter.getNode().hasForward()) {
																	return (ConsCell)matchFail2.eval();
																}
																// Replaces the scrutinee with its forward for the
																// next pass of the loop.
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, ((Decorable)scrutineeThunk.eval()).decorate(context, (Lazy[])null, (Lazy)null));
												}
											}).eval();
										}
										// An empty declaration list, such as when nt names
										// nothing, also gives the empty list.
										return (ConsCell)matchFail1.eval();
									}
								}.eval(context, (ConsCell)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// Source location of the kind-check piece, spanning the whole case expression.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"),
					java.lang.Integer.valueOf(162),
					java.lang.Integer.valueOf(4),
					java.lang.Integer.valueOf(172),
					java.lang.Integer.valueOf(7),
					java.lang.Integer.valueOf(7300),
					java.lang.Integer.valueOf(7892));
			}
		});
	}
}
