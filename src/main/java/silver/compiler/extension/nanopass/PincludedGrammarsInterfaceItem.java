/*
 * Builds and describes the InterfaceItem node that carries one child, a list of strings, which is
 * kept lazily and forced on first access. The static tables of attribute definitions are shared by
 * every instance and are filled in once by initProductionAttributeDefinitions. That method gives
 * each node three things: an isEqual that matches the inherited compareTo node against this
 * production and compares the two lists; a base value of the child list for the includedGrammars
 * collection; and a base value of true for hasIncludedGrammars. Prodleton rebuilds nodes by
 * reflection from an AST or from a children array, and Factory builds them when the production is
 * called as a function.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PincludedGrammarsInterfaceItem extends NInterfaceItem {

	/**
	 * Index of the only child. getChild, getChildLazy and the pattern match in isEqual all read
	 * the child through this index.
	 */
	public static final int i_val = 0;

	public static final String[] childNames =
		{"val"};

	public static final String[] childTypes =
		{null};

	/**
	 * Number of local attributes, read from Init. Every per-local array below is sized by it, so
	 * indexes into them must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_includedGrammarsInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The synthesized-attribute definitions, indexed by attribute number and shared by all nodes
	 * of this production. Entries stay null until initProductionAttributeDefinitions sets them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row for the single child, and no row is filled here, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, and -1 marks that the child has no inherited-context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the list it produced. getChild_val replaces the thunk
	 * with its result after the first demand.
	 */
	private Object child_val;

	/**
	 * The origin argument is accepted but not stored. Only the uniqueness flag is passed to the
	 * superclass.
	 */
	public PincludedGrammarsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		this.child_val = c_val;
	}

	public PincludedGrammarsInterfaceItem(final NOriginInfo origin, final Object c_val) {
		this(origin, false, c_val);
	}

	public PincludedGrammarsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
		this(null, isUniqueInvocation, c_val);
	}

	public PincludedGrammarsInterfaceItem(final Object c_val) {
		this(null, c_val);
	}

	/**
	 * Util.demand forces the thunk, and the result is written back into the field so later calls
	 * skip the evaluation. The cast fails at runtime if the child is not a ConsCell.
	 */
	public final common.ConsCell getChild_val() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_val);
		this.child_val = result;
		return result;
	}

	@Override
	public final PincludedGrammarsInterfaceItem updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) return this;
		assert (annos.length == 0);
		return new PincludedGrammarsInterfaceItem(this.child_val);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_val: return "val";
			default: return null;
		}
	}

	/**
	 * The child is never decorable, whatever the index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_val: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_val: return this.getChild_val();
			default: return null;
		}
	}

	/**
	 * Returns the field as it stands, without forcing it. Before getChild_val has run this is the
	 * thunk, and afterwards it is the list.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_val: return this.child_val;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores hasForward, which is always false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:includedGrammarsInterfaceItem erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	/**
	 * Fills the shared static tables. It has to run before any node of this production has these
	 * attributes demanded, because until then the table entries are null.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual compares this node with the node supplied through the inherited compareTo
		// attribute. It is true only when that node is also this production and its list equals
		// this node's list element by element.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {

			// Fetching the other node is delayed until the pattern match below evaluates it.
			final common.Thunk<common.DecoratedNode> __SV_LOCAL_65404___match_expr_65405 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
				public final common.DecoratedNode eval() {
					return (common.DecoratedNode)(context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem));
				}
			});

				return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// Fallback used when the other node does not match this production. It yields
				// false.
				final common.Thunk<Boolean> __SV_LOCAL_65408___match_fail_65409 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
				new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
				return (java.lang.Boolean)(common.Util.<java.lang.Boolean>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:RootSpec.sv:86:2\n"))));
				}});
				return (java.lang.Boolean)(false);
				}}).eval());
				}});
			// The loop tests the scrutinee, and if it is not this production it moves to the
			// node's forward. This repeats until a node with no forward is reached, so a node that
			// forwards to an includedGrammarsInterfaceItem still matches.
			return new common.PatternLazy<common.DecoratedNode, Boolean>() {
			public final Boolean eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
			for (;;) {
				final common.DecoratedNode scrutinee = scrutineeIter;
				common.Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof silver.compiler.extension.nanopass.PincludedGrammarsInterfaceItem) {
				// Binds the other node's child list lazily. It is read only when the equality
				// below needs it.
				final common.Thunk<common.ConsCell> __SV_LOCAL___pv65410___sv_pv_65411_val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
				return (common.ConsCell)(scrutinee.childAsIs(PincludedGrammarsInterfaceItem.i_val));
				}});

				return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(__SV_LOCAL_65408___match_fail_65409.eval());
				}});
				return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				final common.Thunk<common.ConsCell> __SV_LOCAL_65414_val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
				return (common.ConsCell)(__SV_LOCAL___pv65410___sv_pv_65411_val2.eval());
				}});

				// Uses the list-of-String Eq instance to compare this node's child with the other
				// node's child. For example, ["a","b"] against ["a","b"] gives true, and against
				// ["a"] it gives false.
				return (Boolean)((java.lang.Boolean)(((common.NodeFactory<Boolean>)common.Util.<common.NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PincludedGrammarsInterfaceItem.i_val), __SV_LOCAL_65414_val2}, null)).booleanValue());
				}}).eval());
				}}).eval());
				}
				if (!scrutineeIter.getNode().hasForward()) break;
				scrutineeIter = scrutineeIter.forward();
			}
			// Reached when the scrutinee and every node it forwards to are some other production,
			// and the result is false.
			return (Boolean)(__SV_LOCAL_65408___match_fail_65409.eval());
			}
			}.eval(context, (DecoratedNode)__SV_LOCAL_65404___match_expr_65405.eval());
				}}).eval());

				}}).eval();
				}

				// The source span of the isEqual definition, kept for error reporting.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(20), Integer.valueOf(3211), Integer.valueOf(3229));
				}
			};

			// The collection attribute is created only if its slot is still empty. If it already
			// exists it is reused, so only its base value is set here.
			if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
				synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAincludedGrammars(Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
			}
			((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The base value of includedGrammars is this node's own child list, taken as
					// is.
					return context.childAsIs(PincludedGrammarsInterfaceItem.i_val);
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(30), Integer.valueOf(3232), Integer.valueOf(3260));
				}
			});

			if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
				synthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasIncludedGrammars(Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
			}
			((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Every node of this production contributes true as the base value of
					// hasIncludedGrammars.
					return Boolean.valueOf(true);
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(34), Integer.valueOf(3263), Integer.valueOf(3295));
				}
			});
	}

	/**
	 * The single Prodleton instance, through which the runtime type information reaches this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PincludedGrammarsInterfaceItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PincludedGrammarsInterfaceItem> {

		@Override
		public PincludedGrammarsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:includedGrammarsInterfaceItem AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:nanopass:includedGrammarsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Expects no annotations, so any annotation name given makes the arrays unequal and
			// raises an error.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:includedGrammarsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_val = null;
			try {
				// A reify failure in the child is wrapped with the production name, child name
				// "val", child count 1 and index 0.
				c_val = ((Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0])));
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:nanopass:includedGrammarsInterfaceItem", "val", 1, 0, e);
			}
			return new PincludedGrammarsInterfaceItem(((Object)c_val));
		}

		@Override
		public PincludedGrammarsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object c_val;

			counter = 0;

			c_val = children[counter];
			++counter;

			counter = 0;
			return new PincludedGrammarsInterfaceItem(((Object)c_val));
		}

		public String getName() {
			return "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem";
		}

		@SuppressWarnings("unchecked")
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:InterfaceItem ::= [String])";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return NInterfaceItem.occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PincludedGrammarsInterfaceItem> getProdleton() {
		return prodleton;
	}

	/**
	 * Calling the production as a function goes through Factory.invoke. It builds a non-unique
	 * node from children[0] and ignores the origin context and the annotations.
	 */
	public static final common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> {
	@Override
	public final silver.compiler.driver.util.NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PincludedGrammarsInterfaceItem(false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
	// The type of the production as a function: one argument of type [String], returning
	// InterfaceItem.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
	}
	@Override
	public final String toString() {
	return "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem";
	}
	}
}
