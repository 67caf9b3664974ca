/*
 * Represents a Context node for the synOccursContext production, which has five children: an
 * attribute name string, a list of Types, and three Types named atty, inhs and ntty. Nodes are
 * built by the constructors, by the Factory, by Prodleton.constructDirect, or by Prodleton.reify,
 * which rebuilds a node from an AST after checking its type, child count and annotations. Children
 * are stored as possibly-lazy objects; the typed getters force them on first access and write the
 * forced value back into the field. The static tables are shared by every instance and describe
 * attribute slots by index. The freeVariables slot holds null until
 * initProductionAttributeDefinitions fills it.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsynOccursContext extends silver.compiler.definition.type.NContext {

	/**
	 * Child indices. The same positions are used by getChild, getChildLazy, isChildDecorable and
	 * the constructor argument order.
	 */
	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_inhs = 3;
	public static final int i_ntty = 4;
	public static final String[] childNames = new String[]{"attr", "args", "atty", "inhs", "ntty"};
	/**
	 * Entries are null for attr and args and name the Type nonterminal for the three children that
	 * isChildDecorable reports as decorable.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};

	/**
	 * This count sizes every per-local array below, so an index valid for one of them is valid for
	 * all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_synOccursContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only rows 2 to 4 are allocated, in the static block, so rows 0 and 1 stay
	 * null because attr and args are never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the Type nonterminal's inherited attribute count, since these three
		// children are Type nodes.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * A single shared instance serves reflection for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PsynOccursContext> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsynOccursContext> {

		@Override
		public PsynOccursContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays, so their lengths must agree.
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			// The caller's expected result type must unify with Context. For example, asking for a
			// Type from this AST throws before any child is touched.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:synOccursContext AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any non-empty annotationNames array fails the
			// Arrays.equals check.
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attr = null;
			// Each child is reified against its declared type. A failure is rewrapped with the
			// production name, the child name, the count 5 and the child index, so the trace shows
			// which child broke.
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "attr", 5, 0, e);
			}
			Object c_args = null;
			try {
				c_args = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "args", 5, 1, e);
			}
			Object c_atty = null;
			try {
				c_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "atty", 5, 2, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "inhs", 5, 3, e);
			}
			Object c_ntty = null;
			try {
				c_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "ntty", 5, 4, e);
			}
			// The origin records the source AST and the rules, and is marked as set by
			// reification.
			return new silver.compiler.definition.type.PsynOccursContext(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_args, c_atty, c_inhs, c_ntty);
		}

		@Override
		public PsynOccursContext constructDirect(final Object[] children, final Object[] annos) {
			// Reads the first five entries in constructor order, so children must hold at least
			// five. The annos array is not read, and the node gets a null origin.
			int counter = 0;
			final Object c_attr = children[counter];
			counter++;
			final Object c_args = children[counter];
			counter++;
			final Object c_atty = children[counter];
			counter++;
			final Object c_inhs = children[counter];
			counter++;
			final Object c_ntty = children[counter];
			counter++;
			counter = 0;
			return new PsynOccursContext(c_attr, c_args, c_atty, c_inhs, c_ntty);
		}

		@Override
		public String getName() { return "silver:compiler:definition:type:synOccursContext"; }

		@Override
		public common.RTTIManager.Nonterminalton<NContext> getNonterminalton() { return silver.compiler.definition.type.NContext.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "top::Context ::= attr::String args::[Type] atty::Type inhs::Type ntty::Type "; }

		@Override
		public int getChildCount() { return 5; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public common.RTTIManager.Prodleton<PsynOccursContext> getProdleton() { return prodleton; }

	private Object child_attr;
	private Object child_args;
	private Object child_atty;
	private Object child_inhs;
	private Object child_ntty;

	/**
	 * Every other constructor delegates here, filling in false for uniqueness and/or null for the
	 * origin.
	 */
	public PsynOccursContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation,final Object c_attr,final Object c_args,final Object c_atty,final Object c_inhs,final Object c_ntty) {
		super(origin, isUniqueInvocation);
		this.child_attr = c_attr;
		this.child_args = c_args;
		this.child_atty = c_atty;
		this.child_inhs = c_inhs;
		this.child_ntty = c_ntty;
	}

	public PsynOccursContext(final silver.core.NOriginInfo origin,final Object c_attr,final Object c_args,final Object c_atty,final Object c_inhs,final Object c_ntty) {
		this(origin, false, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public PsynOccursContext(final boolean isUniqueInvocation,final Object c_attr,final Object c_args,final Object c_atty,final Object c_inhs,final Object c_ntty) {
		this(null, isUniqueInvocation, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	public PsynOccursContext(final Object c_attr,final Object c_args,final Object c_atty,final Object c_inhs,final Object c_ntty) {
		this(null, c_attr, c_args, c_atty, c_inhs, c_ntty);
	}

	/**
	 * demand forces a thunk, or returns a plain value as it is. Storing the result back means
	 * later calls skip evaluation and getChildLazy then sees the forced value. A value of the
	 * wrong type fails at the cast.
	 */
	public final common.StringCatter getChild_attr() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public final common.ConsCell getChild_args() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(child_args);
		child_args = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_atty);
		child_atty = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_inhs() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_inhs);
		child_inhs = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_ntty);
		child_ntty = result;
		return result;
	}

	/**
	 * Only the three Type children are decorable. Out-of-range indices give false rather than
	 * throwing.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			case 4: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter. An unknown index returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_attr();
			case 1: return getChild_args();
			case 2: return getChild_atty();
			case 3: return getChild_inhs();
			case 4: return getChild_ntty();
			default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, which may be a thunk or an already-cached
	 * value.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_attr;
			case 1: return child_args;
			case 2: return child_atty;
			case 3: return child_inhs;
			case 4: return child_ntty;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 5; }

	/**
	 * Indexes the shared table, which gives null until initProductionAttributeDefinitions has run.
	 * An index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * attr and args are reused as stored. The three Type children are replaced by the context's
	 * undecorated lazy views, and the new node keeps this origin with uniqueness false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PsynOccursContext(origin, child_attr, child_args, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
	}

	/**
	 * The production never forwards, so evalForward throws if called.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:synOccursContext erroneously claimed to forward"); }

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(int i) { return localIsForward[i]; }

	@Override
	public boolean isLocalDecorable(final int att) { return localDecorable[att]; }

	@Override
	public common.Lazy getLocal(final int att) { return localAttributes[att]; }

	@Override
	public common.Lazy getLocalDecSite(final int att) { return localDecSites[att]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:definition:type:synOccursContext"; }

	/**
	 * With a redex, the origin records both this node and the redex. Otherwise it records only
	 * this node. The Type children are forced and each is duplicated with a null redex, while attr
	 * and args are shared unforced. isUnique carries over.
	 */
	@Override
	public NContext duplicate(final common.Node redex, final common.ConsCell forwardRedexNotes) {
		final silver.core.NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardRedexNotes, true, forwardRedexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, forwardRedexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PsynOccursContext(oi, isUnique, child_attr, child_args, getChild_atty().duplicate(null, forwardRedexNotes), getChild_inhs().duplicate(null, forwardRedexNotes), getChild_ntty().duplicate(null, forwardRedexNotes));
	}

	@Override
	public NContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes. All five children are shared in whatever forced or unforced
		// state they are in.
		return new PsynOccursContext(oi, isUnique, child_attr, child_args, child_atty, child_inhs, child_ntty);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}

	/**
	 * Shared factory used when the production is invoked as a function value.
	 */
	public static final common.NodeFactory<NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NContext> {
		public Factory() {}

		@Override
		public final NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx with the unique flag set. The annotations array is
			// ignored.
			return new PsynOccursContext(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type String -> [Type] -> Type -> Type -> Type -> Context. A
			// five-argument function type is applied to each argument type in order, and finally
			// to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:synOccursContext"; }

	}

	/**
	 * Installs the freeVariables equation into the shared synthesized table. Until this runs,
	 * demanding that attribute finds null.
	 */
	static void initProductionAttributeDefinitions() {
		// top.freeVariables = setUnionTyVarsAll(map((\ t::Type -> t.freeVariables), args) ++ [inhs.freeVariables, ntty.freeVariables])
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {

			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.type.PsetUnionTyVarsAll.invoke( (new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return ((common.NodeFactory<common.Node>)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke((new common.OriginContext(context.getNode(), null)), new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke((new common.OriginContext(context.getNode(), null)), new Object[]{ new common.NodeFactory<common.ConsCell>() { public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNodes) { return (common.ConsCell)((common.Decorable)common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type); }  public final common.TypeRep getType() { return new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), (new common.AppTypeRep((new common.BaseTypeRep("[]")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")))); }  public final String toString() { return "lambda at silver:compiler:definition:type:Type.sv:70:44"; } }, context.childAsIsLazy(1),  }, null);
					} }), new common.ConsCell(context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type),  new common.ConsCell(context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type),  common.ConsCell.nil)),  }, null);
				} }));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/Type.sv"), 70, 22, 70, 112, 2104, 2194); }

		};

	}

}
