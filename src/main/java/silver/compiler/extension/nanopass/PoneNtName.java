/*
 * Models a nonterminal-name list holding exactly one qualified type name, as a single-child node
 * of the NtNames nonterminal. Unparse is delegated to the child, and the node forwards to a cons
 * of that decorated child, a comma token and an empty list. Nodes can be built through the
 * constructors, the static factory, or the prodleton, whose reify checks an AST against the
 * production's signature. Attribute definition tables are static and shared by all instances, and
 * initProductionAttributeDefinitions fills in the unparse equation.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Ploc;

public final class PoneNtName extends NNtNames {

	public static final int i_n = 0; 
	/**
	 * Position 0 in each child array corresponds to the QNameType child, matching i_n.
	 */
	public static final String childNames[] = { "n" };
	public static final String childTypes[] = { "silver:compiler:definition:core:QNameType" };
	/**
	 * This count sets the size of every local-attribute table below, so any key passed to the
	 * local accessors must be less than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_oneNtName; 
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by NtNames synthesized attributes, and only unparse is assigned here,
	 * leaving the rest null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNtNames.num_syn_attrs];
	/**
	 * One row for the single child, which the static block sizes to QNameType's number of
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNtNames.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 /**
  * Starts as the value given to the constructor, which may be a thunk, and is replaced by the
  * forced QNameType on the first getChild_n call.
  */
 private Object child_n;

	static {

		childInheritedAttributes[0] = new common.Lazy[NQNameType.num_inh_attrs];

	}
	/**
	 * Only isUniqueInvocation is passed on to the superclass; origin does not affect the built
	 * node.
	 */
	public PoneNtName(final NOriginInfo origin , final boolean isUniqueInvocation, final Object c_n) {
		super(isUniqueInvocation);


	this.child_n = c_n;
	}

	public PoneNtName(final NOriginInfo origin , final Object c_n) {
		this(origin, false, c_n);
	}

	public PoneNtName(final boolean isUniqueInvocation, final Object c_n) {
		this(null, isUniqueInvocation, c_n);
	}
	public PoneNtName(final Object c_n) {
		this(null, c_n);
	}

	/**
	 * Demands the child and caches the forced value back into the field, so the thunk runs at most
	 * once through this path.
	 */
	public final NQNameType getChild_n() {
		final NQNameType tmp_child_n = (NQNameType)common.Util.demand(child_n);
		child_n = tmp_child_n;
		return tmp_child_n;
	}

	/**
	 * Non-null annotation arrays must be empty here, and the copy keeps the existing child value,
	 * forced or not.
	 */
	public final PoneNtName updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert (annos.length == 0);
		return new PoneNtName(child_n);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "n";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_n();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_n;
			default: return null;
		}
	}

	/**
	 * The child's decoration site is the forward's decorated child 0, because the forward carries
	 * this child in its first position.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0: return ((common.Lazy) ((DecoratedNode context) -> 
((DecoratedNode)context.forward()).childDecorated(0)));
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node over the lazily undecorated child, so decoration state from this context
	 * is not carried over.
	 */
	public Node evalUndecorate(common.DecoratedNode context) {
		return new PoneNtName(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward()  {
		return true;
	}

	/**
	 * Expresses the single-name form as a cons list with one element, so code over NtNames sees
	 * only cons and nil cases.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		// The forward is built as a unique invocation, and its children are thunks evaluated only
		// on demand.
		return new PconsNtName(
			true,(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Reuses the child already decorated in this context through a decoration-site
				// wrapper, so the name is not decorated a second time.
				return new NQNameType.DecorationSiteWrapper(
					(new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true) ,
					context.childDecorated(0)
				);
			}})),(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The comma's location is the parsed location of the ambient origin when one
				// exists, and otherwise the bogus location used by fromMaybe as its default.
				return new TComma_t(
					new common.StringCatter(","),
					((NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke((new common.OriginContext(context.getNode(), null)) ,
						new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return silver.core.PbogusLoc.invoke((new common.OriginContext(context.getNode(), null)));
						}})
						,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return silver.core.PgetParsedOriginLocation.invoke((new common.OriginContext(context.getNode(), null)) ,
								new PambientOrigin(
									(new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true) ,
									false
								)
							);
						}})
					)))
				);
			}}))
		,new PnilNtName(false ));
	}

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public  boolean getLocalIsForward(int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(int key) { return localDecorable[key]; }

	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int totalIndex) {
		return occurs_local[totalIndex];
	}

	public String getName() {
		return "silver:compiler:extension:nanopass:oneNtName";
	}

	@Override  public  final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
	}

	public RTTIManager.Prodleton<PoneNtName> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PoneNtName> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoneNtName> {

		/**
		 * Takes the first child as the only argument; annotations are not read since none are
		 * declared.
		 */
		public PoneNtName constructDirect(final Object children[], final Object annotations[]) {
			int counter = 0;
			final Object c_n = children[counter++];
			counter = 0;
			return new PoneNtName(
				c_n
			);
		}

		/**
		 * Reconstructs the node from an AST only when type, child count and annotations all match
		 * this production.
		 */
		public PoneNtName reify(final NAST origAST, final ConsCell rtti, final TypeRep resultType, final NAST childASTs[], final String annoNames[], final NAST annoASTs[]) {
			assert(annoNames.length == annoASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames");

			// If the requested result type does not unify with NtNames, for instance AttrNames,
			// reification stops with an error.
			if (!TypeRep.unify(resultType,givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:oneNtName AST.");
			}
			// Any child count other than one is rejected here.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:oneNtName expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}

			final String expectedNames[] = new String[] { };
			// Compared against an empty name array, so a single annotation in the AST is enough to
			// fail.
			if (!java.util.Arrays.equals(annoNames, expectedNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:oneNtName expected " + Util.namesToString(expectedNames,"no") + " annotation(s), but got " + Util.namesToString(annoNames,"none") + ".");
			}

			Object c_n = null;
			// Child reification errors are wrapped with the production name, child "n", count 1
			// and index 0, to pinpoint which child failed.
			try {
				c_n = common.Reflection.reify(rtti, new common.BaseTypeRep("silver:compiler:definition:core:QNameType") ,childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:oneNtName", "n", 1, 0, e);
			}

			return new PoneNtName(
				c_n
			);
		}

		public String getName() {
			return "silver:compiler:extension:nanopass:oneNtName";
		}

		public RTTIManager.Nonterminalton<NNtNames> getNonterminalton() {
			return NNtNames.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:nanopass:NtNames ::= silver:compiler:definition:core:QNameType)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	static final void initProductionAttributeDefinitions() {

		// The single-name list unparses exactly as its QNameType child does, with no trailing
		// separator.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType);
			}
				// Supplies a fixed grammar-source position for this equation, used when reporting
				// errors.
				public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"),
Integer.valueOf(133),
Integer.valueOf(2),
Integer.valueOf(133),
Integer.valueOf(26),
Integer.valueOf(4728),
Integer.valueOf(4752)
				);
			}
		};

	}

	public static final NodeFactory<NNtNames> factory = new Factory();



	public static final class Factory extends NodeFactory<NNtNames> {


		/**
		 * Ignores the origin context and annotations and creates a non-unique node from the first
		 * child.
		 */
		public final NNtNames invoke(final OriginContext originCtx,final Object[] children, final Object[] annotations) {
			return new PoneNtName(false, children[0]);
		}

		/**
		 * Type is a unary function with no named parameters from QNameType to NtNames.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(new FunctionTypeRep(1 ,new String[]{} ),
					new BaseTypeRep("silver:compiler:definition:core:QNameType")
				)
			, new BaseTypeRep("silver:compiler:extension:nanopass:NtNames")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:oneNtName";
		}
	}
}
